// Stand-in for the TradPlus SDK HTTP request (the SDK is not rebuilt): its posted step has nothing to run.
package com.tradplus.ads.base.network;

public class BaseHttpRequest {
    public static void wWwvv(BaseHttpRequest request) {
    }
}
