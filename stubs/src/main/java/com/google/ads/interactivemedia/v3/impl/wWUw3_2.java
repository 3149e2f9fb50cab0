// Stand-in for the IMA SDK's ad event (obfuscated names kept as the callers spell them): wWwvv is the event type,
// vvwwW the ad it is about.
package com.google.ads.interactivemedia.v3.impl;

public class wWUw3_2 {
    public final int wWwvv;
    public final Object vvwwW;

    public wWUw3_2(int type, Object ad) {
        this.wWwvv = type;
        this.vvwwW = ad;
    }
}
