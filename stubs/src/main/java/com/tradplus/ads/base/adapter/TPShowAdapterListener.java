// Stand-in for the TradPlus SDK: how a network adapter reports show and playback events to the mediation core.
package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.common.TPError;

public interface TPShowAdapterListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdVideoStart();

    void onAdVideoEnd();

    void onAdVideoError(TPError error);

    void onAdPause();

    void onAdResume();

    void onAdSkiped();

    void onAdTapped();

    void onAdProgress(long current, long duration);
}
