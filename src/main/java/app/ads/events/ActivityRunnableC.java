/*
 * Holds a rewarded ad object and an activity until run executes, then calls one of two static show
 * methods on that ad, chosen by an integer mode.
 */
package app.ads.events;

import android.app.Activity;

import com.brinerix.sdk.internal.RewardedAdImpl;

public class ActivityRunnableC implements Runnable {

    public final int mode;
    public final RewardedAdImpl target;
    public final Activity activity;


    public ActivityRunnableC(RewardedAdImpl target, Activity activity, int mode) {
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
                RewardedAdImpl.invokeShowAd(this.target, this.activity);
                break;
            default:
                RewardedAdImpl.invokeShowAsync(this.target, this.activity);
                break;
        }
    }
}
