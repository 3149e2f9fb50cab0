// Stand-in for the TradPlus SDK eCPM bookkeeping (the SDK is not rebuilt): its posted step has nothing to run.
package com.tradplus.ads.base.config;

public class UserImpEcpmManager {
    public static void wWwvv(UserImpEcpmManager manager) {
    }
}
