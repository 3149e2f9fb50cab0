// Stand-in for the TradPlus SDK: the progress of a mediation load, layer by layer. Each has a no-op default.
// The stand-in ads never start a mediation load, so none is ever called.
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface LoadAdEveryLayerListener {
    default void onAdAllLoaded(boolean success) {
    }

    default void onAdIsLoading(String adUnitId) {
    }

    default void onAdStartLoad(String adUnitId) {
    }

    default void onBiddingStart(TPAdInfo info) {
    }

    default void onBiddingEnd(TPAdInfo info, TPAdError error) {
    }

    default void oneLayerLoadStart(TPAdInfo info) {
    }

    default void oneLayerLoaded(TPAdInfo info) {
    }

    default void oneLayerLoadFailed(TPAdError error, TPAdInfo info) {
    }
}
