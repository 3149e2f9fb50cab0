// Stand-in for the TradPlus SDK shared ad manager (the SDK is not rebuilt): its posted step has nothing to run.
package com.tradplus.ads.mgr;

public class AdShareMgr {
    public static void vvwvv(AdShareMgr manager) {
    }
}
