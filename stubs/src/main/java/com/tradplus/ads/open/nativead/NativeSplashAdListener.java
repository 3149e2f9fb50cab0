// Stand-in for the TradPlus SDK: the events of a native splash ad. Each has a no-op default. The stand-in ads never
// fill: only onAdLoadFailed is ever called.
package com.tradplus.ads.open.nativead;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public abstract class NativeSplashAdListener {
    public void onAdLoaded(TPAdInfo info) {
    }

    public void onAdLoadFailed(TPAdError error) {
    }

    public void onAdImpression(TPAdInfo info) {
    }

    public void onAdClicked(TPAdInfo info) {
    }

    public void onAdClosed(TPAdInfo info) {
    }

    public void onClickSkip(TPAdInfo info) {
    }

    public void onShowSkip(TPAdInfo info) {
    }

    public void onCountDown(TPAdInfo info, int secondsLeft) {
    }
}
