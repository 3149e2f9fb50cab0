// Stand-in for the TradPlus SDK interstitial manager (the SDK is not rebuilt): its posted step has nothing to run.
package com.tradplus.ads.mgr.interstitial;

public class InterstitialMgr {
    public static void wWwvv(InterstitialMgr manager) {
    }
}
