/*
 * Passes the ad, its activity and the mode to ActivityRunnableB unchanged. Modes 0 and 1 mean the
 * reverse of what they mean for InterstitialShowRunnable.
 */
package events;

import android.app.Activity;

import app.ads.events.ActivityRunnableB;

import com.brinerix.sdk.internal.RewardedInterstitialAdImpl;

/** The queued show step of a rewarded interstitial (mode 1 queues the show, 0 shows): ActivityRunnableB's. */
public final class RewardedInterstitialShowRunnable extends ActivityRunnableB {
    public RewardedInterstitialShowRunnable(RewardedInterstitialAdImpl target, Activity activity, int mode) {
        super(target, activity, mode);
    }
}
