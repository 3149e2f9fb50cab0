// Stand-in for the TradPlus SDK HTTP request (the SDK is not rebuilt): its posted step has nothing to run.
package com.tradplus.ads.base.network;

public class BaseHttpRequest {
    /** Hears how a request ended. */
    public interface OnHttpLoaderListener {
        void loadSuccess(Object data);

        void loadCanceled();

        void loadError(int errorCode, String errorMsg);
    }

    public static void wWwvv(BaseHttpRequest request) {
    }
}
