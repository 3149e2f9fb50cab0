/*
 * Decides whether an ad may be shown for a given activity at a given moment, using shared atomic
 * state: a one-shot skip flag, the time of the last show and the time of the last event. Only
 * DiameveActivity can pass, and only when enough time has passed and nothing blocking is pending.
 * Three other activity types are always refused.
 */
package app.restart;

import app.lifecycle.EventBuffer;

import app.settings.SettingsLoader;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import StringDecoder.StringDecoder;

import dordano.autheuak.sinnar.cliniuclea.elitur.FemalumblActivity;
import dordano.autheuak.sinnar.ficklurtai.fracivi.StrielfarActivity;
import dordano.autheuak.sinnar.scescree.DiameveActivity;
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity;

public final class ForegroundTracker {
    public static final AtomicBoolean isShowing;
    /**
     * Starts at class-load time, so the first show also has to wait out the full timeout.
     */
    public static final AtomicLong lastShownTime;
    public static final String logTag;
    public static long lastEventTime;
    public static final ForegroundTracker INSTANCE;
    /**
     * One-shot flag, set by skipNextCheck and consumed by the next shouldShowAd call.
     */
    public static final AtomicBoolean skipNext;
    
    static {
        logTag = StringDecoder.decode(new byte[]{});
        INSTANCE = new ForegroundTracker();
        skipNext = new AtomicBoolean(false);
        lastShownTime = new AtomicLong(System.currentTimeMillis());
        isShowing = new AtomicBoolean(false);
    }
    
    public static boolean shouldShowAd(final Activity activity, final long now) {
        // getAndSet clears the flag in the same atomic step, so exactly one check is skipped even
        // when calls race.
        if (ForegroundTracker.skipNext.getAndSet(false)) {
            return false;
        }
        if (activity instanceof StrielfarActivity || activity instanceof FemalumblActivity || activity instanceof EmpirevenuActivity) {
            return false;
        }
        if (activity instanceof DiameveActivity) {
            // Math.abs counts a clock moving backwards as elapsed time too. For example, with
            // timeoutSec 30, the last show at 100,000 ms and now at 131,000, the gap of 31,000
            // exceeds 30,000 and passes; with the last event at 130,500, the 500 ms gap fails the
            // 1,000 ms debounce, so the result is false.
            final long abs = Math.abs(now - ForegroundTracker.lastShownTime.get());
            final Object settingsCompanion = SettingsLoader.Companion;
            final boolean timedOut = abs > SettingsLoader.getSettings().timeoutSec * 1000L;
            final boolean debounced = Math.abs(now - ForegroundTracker.lastEventTime) > 1000L;
            if (timedOut) {
                final LinkedList<Activity> pending = EventBuffer.pending;
                // A pending EmpirevenuActivity blocks the ad even when both time checks pass.
                if (pending != null && !pending.isEmpty()) {
                    final Iterator<Activity> iterator = pending.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next() instanceof EmpirevenuActivity) {
                            return false;
                        }
                    }
                }
                if (debounced) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public static void skipNextCheck() {
        ForegroundTracker.skipNext.set(true);
    }
}
