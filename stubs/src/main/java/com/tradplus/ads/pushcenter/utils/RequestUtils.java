// Stand-in for the TradPlus SDK's request helpers (the SDK is not rebuilt): the time since a start time.
package com.tradplus.ads.pushcenter.utils;

public class RequestUtils {
    private static final RequestUtils INSTANCE = new RequestUtils();

    public static RequestUtils getInstance() {
        return INSTANCE;
    }

    /** Milliseconds since [startMillis]. */
    public long countRuntime(long startMillis) {
        return System.currentTimeMillis() - startMillis;
    }
}
