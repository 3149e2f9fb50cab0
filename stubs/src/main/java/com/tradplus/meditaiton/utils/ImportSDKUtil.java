// Stand-in for the TradPlus mediation test tool (not rebuilt): the check of which network SDKs are integrated; only its listener type is used.
package com.tradplus.meditaiton.utils;

public class ImportSDKUtil {
    public interface IntergrateListener {
        void onSuccess();
    }
}
