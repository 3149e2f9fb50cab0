// Stand-in for the IMA SDK's ads request (internal, obfuscated name kept): the ad tag url and the play options set on it.
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.internal.zzpk;

public class wWwvv_2 implements adapi.AdLoader2 {
    public String wWwvv;
    public AdsRequestImpl$AutoPlayState vvwwW;
    public AdsRequestImpl$MutePlayState vvwwU;
    public AdsRequestImpl$ContinuousPlayState wWwwU;
    public zzpk vUUvW;
    public float wWwvw;
    public Object vvwvv;
}
