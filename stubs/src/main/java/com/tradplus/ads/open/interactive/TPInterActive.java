// Stand-in for the TradPlus SDK: an interactive ad. A load never fills: the listener is told so through onAdFailed
// on the main thread, and the ad is never ready.
package com.tradplus.ads.open.interactive;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdError;

public class TPInterActive {
    private final String adUnitId;
    private InterActiveAdListener adListener;

    public TPInterActive(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(InterActiveAdListener listener) {
        adListener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            InterActiveAdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailed(new TPAdError(TPAdError.NO_FILL, "No fill"));
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(ViewGroup container, String sceneId) {
    }

    public void onDestroy() {
        adListener = null;
    }
}
