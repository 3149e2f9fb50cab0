// Stand-in for an IMA SDK internal class (obfuscated name kept; the SDK is not rebuilt): a start and end time.
package com.google.ads.interactivemedia.v3.internal;

public class zzagg {
    public final long startMillis;
    public final long endMillis;

    zzagg(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public static zzage vwwUU() {
        return new zzage();
    }
}
