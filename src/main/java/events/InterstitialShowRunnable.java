/*
 * Passes the ad, its activity and the mode straight to ActivityRunnableA, which does the work;
 * this class adds nothing.
 */
package events;

import android.app.Activity;

import app.ads.events.ActivityRunnableA;

import com.brinerix.sdk.internal.InterstitialAdImpl;

/** The queued show step of an interstitial (mode 0 queues the show, 1 shows): ActivityRunnableA's. */
public final class InterstitialShowRunnable extends ActivityRunnableA {
    public InterstitialShowRunnable(InterstitialAdImpl target, Activity activity, int mode) {
        super(target, activity, mode);
    }
}
