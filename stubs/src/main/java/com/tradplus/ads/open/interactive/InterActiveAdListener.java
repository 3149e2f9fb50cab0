// Stand-in for the TradPlus SDK: the events of an interactive ad. Each has a no-op default. The stand-in ads never
// fill: only onAdFailed is ever called.
package com.tradplus.ads.open.interactive;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface InterActiveAdListener {
    default void onAdLoaded(TPAdInfo info) {
    }

    default void onAdFailed(TPAdError error) {
    }

    default void onAdImpression(TPAdInfo info) {
    }

    default void onAdClicked(TPAdInfo info) {
    }

    default void onAdClosed(TPAdInfo info) {
    }

    default void onAdVideoStart(TPAdInfo info) {
    }

    default void onAdVideoEnd(TPAdInfo info) {
    }

    default void onAdVideoError(TPAdInfo info, TPAdError error) {
    }
}
