// Stand-in for an IMA SDK internal class (obfuscated name kept; the SDK is not rebuilt): makes a start and end time.
package com.google.ads.interactivemedia.v3.internal;

public final class zzes {
    private zzes() {
    }

    public static zzagg wWwvv(long startMillis, long endMillis) {
        return new zzagg(startMillis, endMillis);
    }
}
