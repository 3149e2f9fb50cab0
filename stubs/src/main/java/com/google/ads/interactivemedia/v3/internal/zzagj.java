// Stand-in for an IMA SDK internal class (obfuscated name kept; the SDK is not rebuilt): a timing record; the load and request timings are kept on it.
package com.google.ads.interactivemedia.v3.internal;

public class zzagj {
    public zzagg loadTiming;
    public zzagg requestTiming;

    public static void wWUvW(zzagj record, zzagg timing) {
        record.loadTiming = timing;
    }

    public static void vvUw3(zzagj record, zzagg timing) {
        record.requestTiming = timing;
    }
}
