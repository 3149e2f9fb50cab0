// Stand-in for the TradPlus SDK: a splash (app-open) ad. A load never fills: the listener is told so through
// onAdLoadFailed on the main thread, and the ad is never ready.
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdError;

public class TPSplash {
    private final String adUnitId;
    private SplashAdListener adListener;

    public TPSplash(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(SplashAdListener listener) {
        adListener = listener;
    }

    public void loadAd(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SplashAdListener listener = adListener;
            if (listener != null) {
                listener.onAdLoadFailed(new TPAdError(TPAdError.NO_FILL, "No fill"));
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(ViewGroup container) {
    }

    public Object getSplashAd() {
        return null;
    }

    public void onDestroy() {
        adListener = null;
    }
}
