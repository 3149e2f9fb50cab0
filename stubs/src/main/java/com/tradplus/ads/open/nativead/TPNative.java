// Stand-in for the TradPlus SDK: a native ad. A load never fills: the listener is told so through onAdLoadFailed
// on the main thread, and the ad is never ready, so it never shows.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdError;

public class TPNative {
    private final String adUnitId;
    private NativeAdListener adListener;

    public TPNative(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(NativeAdListener listener) {
        adListener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAdListener listener = adListener;
            if (listener != null) {
                listener.onAdLoadFailed(new TPAdError(TPAdError.NO_FILL, "No fill"));
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(ViewGroup container, TPNativeAdRender render, String sceneId) {
    }

    public void onDestroy() {
        adListener = null;
    }
}
