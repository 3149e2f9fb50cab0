/*
 * Holds an interstitial ad object and an activity until run executes, then calls one of two static
 * show methods on that ad, chosen by an integer mode.
 */
package app.ads.events;

import android.app.Activity;

import com.brinerix.sdk.internal.InterstitialAdImpl;

public class ActivityRunnableA implements Runnable {
    public final int mode;
    public final InterstitialAdImpl target;
    public final Activity activity;

    public ActivityRunnableA(InterstitialAdImpl target, Activity activity, int mode) {
        this.mode = mode;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only mode 0 calls invokeShowInternal; every other value, negatives included, calls
        // invokeShow.
        switch (this.mode) {
            case 0:
                InterstitialAdImpl.invokeShowInternal(this.target, this.activity);
                break;
            default:
                InterstitialAdImpl.invokeShow(this.target, this.activity);
                break;
        }
    }
}
