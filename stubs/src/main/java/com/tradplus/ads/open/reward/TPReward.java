// Stand-in for the TradPlus SDK: a rewarded ad. A load never fills: the listener is told so through onAdFailed on
// the main thread, and the ad is never ready (so the extra-event listener is never called either).
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdError;

public class TPReward {
    private final String adUnitId;
    private RewardAdListener adListener;
    private Object rewardAdExListener;

    public TPReward(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(RewardAdListener listener) {
        adListener = listener;
    }

    public void setRewardAdExListener(Object listener) {
        rewardAdExListener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardAdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailed(new TPAdError(TPAdError.NO_FILL, "No fill"));
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(Activity activity, String sceneId) {
    }

    public void onDestroy() {
        adListener = null;
        rewardAdExListener = null;
    }
}
