// Stand-in for an IMA SDK internal class (obfuscated name kept; the SDK is not rebuilt): the timing record of a load; its proto (vUUww) is filled by zzagj.
package com.google.ads.interactivemedia.v3.internal;

public class zzacx {
    public Object vUUww = new zzagj();

    /** Makes the record writable (nothing to copy here). */
    public void wv33v() {
    }
}
