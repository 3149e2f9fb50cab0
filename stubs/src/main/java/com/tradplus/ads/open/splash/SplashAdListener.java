// Stand-in for the TradPlus SDK: the events of a splash (app-open) ad.
package com.tradplus.ads.open.splash;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

/**
 * Every callback is empty; subclasses override only the events they handle.
 */
public abstract class SplashAdListener {
    public void onAdLoaded(TPAdInfo info, TPBaseAd ad) {
    }

    public void onAdLoadFailed(TPAdError error) {
    }

    public void onAdImpression(TPAdInfo info) {
    }

    public void onAdClicked(TPAdInfo info) {
    }

    public void onAdClosed(TPAdInfo info) {
    }

    public void onAdShowFailed(TPAdInfo info, TPAdError error) {
    }

    public void onZoomOutStart(TPAdInfo info) {
    }

    public void onZoomOutEnd(TPAdInfo info) {
    }
}
