// Stand-in for the TradPlus SDK's cross-promotion (CrossPro) network (the SDK is not rebuilt): fetches a campaign's configuration and tells the listener the outcome.
package com.tradplus.crosspro.manager;

public class CPAdConfigController {
    /** Told whether a campaign's configuration was loaded. */
    public interface OnConfigListener {
        void onSuccess(String loadSource);

        void onError(int errorCode, String message);
    }
}
