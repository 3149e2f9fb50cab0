// Stand-in for an IMA SDK internal class (obfuscated name kept; the SDK is not rebuilt): the builder of a start and end time.
package com.google.ads.interactivemedia.v3.internal;

public class zzage {
    private long startMillis;
    private long endMillis;

    public zzage W3wU3(long startMillis) {
        this.startMillis = startMillis;
        return this;
    }

    public zzage wv33w(long endMillis) {
        this.endMillis = endMillis;
        return this;
    }

    public Object vUUvU() {
        return new zzagg(startMillis, endMillis);
    }
}
