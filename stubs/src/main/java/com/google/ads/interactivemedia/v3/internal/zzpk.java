// Stand-in for an IMA SDK internal class (obfuscated name kept; the SDK is not rebuilt): a point in time (the time an ads request was made; none until it is).
package com.google.ads.interactivemedia.v3.internal;

public final class zzpk {
    public final Long millis;

    private zzpk(Long millis) {
        this.millis = millis;
    }

    public static zzpk wWwvw() {
        return new zzpk(null);
    }

    public static zzpk vUUvU(long millis) {
        return new zzpk(millis);
    }
}
