/*
 * Adds no behavior of its own: the constructor hands the ad, the activity and the mode straight to
 * ActivityRunnableC.
 */
package events;

import android.app.Activity;

import app.ads.events.ActivityRunnableC;

import com.brinerix.sdk.internal.RewardedAdImpl;

/** The queued show step of a rewarded ad (mode 1 queues the show, 0 shows): ActivityRunnableC's. */
public final class RewardedShowRunnable extends ActivityRunnableC {
    public RewardedShowRunnable(RewardedAdImpl target, Activity activity, int mode) {
        super(target, activity, mode);
    }
}
