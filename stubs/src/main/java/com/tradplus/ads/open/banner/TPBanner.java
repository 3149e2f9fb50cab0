// Stand-in for the TradPlus SDK: a banner view. A load never fills: the listener is told so through onAdLoadFailed
// on the main thread, and the banner is never ready.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdError;

public class TPBanner extends FrameLayout {
    private BannerAdListener adListener;
    private boolean autoShow = true;
    private boolean autoDestroy = true;

    public TPBanner(Context context) {
        super(context);
    }

    public void setAdListener(BannerAdListener listener) {
        adListener = listener;
    }

    public void closeAutoShow() {
        autoShow = false;
    }

    public void setAutoDestroy(boolean autoDestroy) {
        this.autoDestroy = autoDestroy;
    }

    public void loadAd(String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerAdListener listener = adListener;
            if (listener != null) {
                listener.onAdLoadFailed(new TPAdError(TPAdError.NO_FILL, "No fill"));
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    public void onDestroy() {
        adListener = null;
        removeAllViews();
    }
}
