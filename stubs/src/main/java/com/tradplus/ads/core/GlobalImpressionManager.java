// Stand-in for the TradPlus SDK's impression hub (the SDK is not rebuilt): only the listener type the app implements.
package com.tradplus.ads.core;

import com.tradplus.ads.base.bean.TPAdInfo;

public final class GlobalImpressionManager {
    private GlobalImpressionManager() {
    }

    public interface GlobalImpressionListener {
        void onImpressionSuccess(TPAdInfo adInfo);
    }
}
