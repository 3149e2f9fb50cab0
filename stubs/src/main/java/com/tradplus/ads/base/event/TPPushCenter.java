// Stand-in for the TradPlus SDK's event store (analytics; the SDK is not rebuilt): events are not kept or sent.
package com.tradplus.ads.base.event;

public class TPPushCenter {
    private static final TPPushCenter INSTANCE = new TPPushCenter();

    public static TPPushCenter getInstance() {
        return INSTANCE;
    }

    public void saveCrossEvent(Object event) {
    }
}
