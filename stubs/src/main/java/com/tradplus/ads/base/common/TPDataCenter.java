// Stand-in for TradPlus's data center (the SDK is not rebuilt): the listener of the network type that the SDK
// reports. The stand-in reports none.
package com.tradplus.ads.base.common;

public class TPDataCenter {
    /** Told of the device's network type. */
    public interface OnTPNetworkTypeListener {
        void onResult(int networkType);
    }
}
