/*
 * Holds a rewarded interstitial ad object and an activity until run executes, then calls one of
 * two static show methods on that ad, chosen by an integer mode.
 */
package app.ads.events;

import android.app.Activity;

import com.brinerix.sdk.internal.RewardedInterstitialAdImpl;

public class ActivityRunnableB implements Runnable {
    public final int mode;
    public final RewardedInterstitialAdImpl target;
    public final Activity activity;

    public ActivityRunnableB(RewardedInterstitialAdImpl target, Activity activity, int mode) {
        this.mode = mode;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only mode 0 calls invokeShowAd; every other value, negatives included, falls to
        // invokeShowAsync.
        switch (this.mode) {
            case 0:
                RewardedInterstitialAdImpl.invokeShowAd(this.target, this.activity);
                break;
            default:
                RewardedInterstitialAdImpl.invokeShowAsync(this.target, this.activity);
                break;

        }
    }
}
