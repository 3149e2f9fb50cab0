/*
 * Turns media-loader events into calls on an AdEventListener. The constructor builds a
 * MediaLoaderWrapper with this object as its MediaCallback, so loader events arrive in onAdEvent,
 * are posted to the main thread and reach dispatchMediaEvent through notifyMediaEvent and
 * handleMediaEvent. Two AtomicBooleans gate the once-only callbacks: startedFlag for the first
 * start, and completedFlag together with startedFlag for all-completed. The media ad is supplied
 * from outside through setMediaAd and destroyed on ALL_COMPLETED or release.
 */
package com.brinerix.sdk.ads.media.internal;

import app.util.RunnableDispatcher;

import app.bridge.TaggedDispatcher;

import app.ads.media.HandlerTask;

import android.content.Context;
import android.view.ViewGroup;

import com.brinerix.sdk.ads.BeesMediaAd;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.tellevo.ads.common.error.AdsError;
import org.tellevo.ads.common.task.TaskManager;
import org.tellevo.ads.core.ad.media.MediaAdPlayer;
import org.tellevo.ads.core.ad.media.MediaProgressUpdate;
import org.tellevo.ads.core.manager.event.AdMediaEvent;

public class MediaAdEventHandler implements MediaCallback {

    private final AdEventListener listener;

    private final MediaLoaderWrapper adPlayerController;

    /**
     * Set on the first STARTED and reset only by a successful ALL_COMPLETED.
     */
    private final AtomicBoolean startedFlag = new AtomicBoolean();

    /**
     * Only read or reset here; it is exposed through getCompletedFlag, which is how code outside
     * the class can set it to true.
     */
    private final AtomicBoolean completedFlag = new AtomicBoolean();

    private BeesMediaAd mediaAd;

    public MediaAdEventHandler(Context context, String adTagUrl, Map extraSpec, AdEventListener listener) {
        this.listener = listener;
        this.adPlayerController = new MediaLoaderWrapper(context, adTagUrl, extraSpec, this);
        // Registered once, right after the wrapper is created.
        adPlayerController.registerLoaderListener(new TaggedDispatcher(this, 16));
    }

    public static void notifyContainerViewError(MediaAdEventHandler handler) {
        handler.reportContainerViewError();
    }

    public static void notifyMediaEvent(MediaAdEventHandler handler, AdMediaEvent adEvent) {
        handler.handleMediaEvent(adEvent);
    }

    /** The names the posted error tasks call these by. */
    public static void onContainerViewError(MediaAdEventHandler handler) {
        notifyContainerViewError(handler);
    }

    public static void onMediaPlayerError(MediaAdEventHandler handler) {
        notifyMediaPlayerError(handler);
    }

    public static void notifyMediaPlayerError(MediaAdEventHandler handler) {
        handler.reportMediaPlayerError();
    }

    /**
     * Returns the live flag, so callers can set it and change how COMPLETED and ALL_COMPLETED are
     * handled.
     */
    public static AtomicBoolean getCompletedFlag(MediaAdEventHandler handler) {
        return handler.completedFlag;
    }

    public static AdEventListener getListener(MediaAdEventHandler handler) {
        return handler.listener;
    }

    /**
     * Returns its argument so the call can be used as an expression.
     */
    public static BeesMediaAd setMediaAd(MediaAdEventHandler handler, BeesMediaAd mediaAd) {
        handler.mediaAd = mediaAd;
        return mediaAd;
    }

    private void reportMediaPlayerError() {
        listener.onAdLoadFailed(AdsError.createMediaPlayerError());
    }

    private void reportContainerViewError() {
        listener.onAdLoadFailed(AdsError.createAdContainerViewError());
    }

    /**
     * The two argument checks report different error tasks, 0 for a missing view group and 1 for a
     * missing player, and each returns without loading.
     */
    public void attachToView(ViewGroup viewGroup, MediaAdPlayer mediaPlayer) {
        if (viewGroup == null) {
            TaskManager.getInstance().runMainThread(new HandlerTask(this, 0));
            return;
        }
        if (mediaPlayer == null) {
            TaskManager.getInstance().runMainThread(new HandlerTask(this, 1));
            return;
        }
        this.adPlayerController.load(viewGroup, mediaPlayer);
    }

    public void setCallback(Callback callback) {
        this.adPlayerController.setCallback(callback);
    }

    public void setSettings(ConfigCallback bannerInitCallback) {
        this.adPlayerController.setConfigCallback(bannerInitCallback);
    }

    private void handleMediaEvent(AdMediaEvent adEvent) {
        dispatchMediaEvent(adEvent);
    }

    private void dispatchMediaEvent(AdMediaEvent adMediaEvent) {
        final AdMediaEvent adEvent = adMediaEvent;

        // Events are matched by ordinal in a chain of comparisons; any event not listed here is
        // ignored.
        int ordinal = adEvent.ordinal();
        if (ordinal == AdMediaEvent.ALL_COMPLETED.ordinal()) {
            // Both flags must be true. When completedFlag is true but startedFlag is false,
            // completedFlag is still reset and nothing is reported. When completedFlag is false,
            // short-circuiting leaves startedFlag untouched. Resetting both keeps a repeated
            // ALL_COMPLETED from firing the listener twice.
            if (this.completedFlag.compareAndSet(true, false) && this.startedFlag.compareAndSet(true, false)) {
                this.listener.onAdAllCompleted();
                this.listener.onCleanup();
            }

            // The ad is destroyed whether or not the listener was notified, but the field keeps
            // the reference.
            if (this.mediaAd != null) {
                this.mediaAd.destroy();
            }
        } else if (ordinal == AdMediaEvent.CONTENT_PAUSE_REQUESTED.ordinal()) {
            this.listener.onContentPause();
        } else if (ordinal == AdMediaEvent.CONTENT_RESUME_REQUESTED.ordinal()) {
            this.listener.onContentResume();
        } else if (ordinal == AdMediaEvent.TAPPED.ordinal()) {
            this.listener.onAdTapped();
        } else if (ordinal == AdMediaEvent.STARTED.ordinal()) {
            this.listener.onAdStarted();
            // onAdStarted fires for every STARTED, while onFirstAdStarted fires only for the first
            // one after construction or after a reset by ALL_COMPLETED.
            if (this.startedFlag.compareAndSet(false, true)) {
                this.listener.onFirstAdStarted();
            }
        } else if (ordinal == AdMediaEvent.PAUSED.ordinal()) {
            this.listener.onAdPaused();
        } else if (ordinal == AdMediaEvent.RESUMED.ordinal()) {
            this.listener.onAdResumed();
        } else if (ordinal == AdMediaEvent.SKIPPED.ordinal()) {
            this.listener.onAdSkipped();
        } else if (ordinal == AdMediaEvent.CLICKED.ordinal()) {
            this.listener.onAdClicked();
        } else if (ordinal == AdMediaEvent.COMPLETED.ordinal()) {
            // COMPLETED is forwarded only while completedFlag is true.
            if (this.completedFlag.get()) {
                this.listener.onAdCompleted();
            }
        } else if (ordinal == AdMediaEvent.PROGRESS.ordinal()) {
            // Progress comes from the media ad, not from the event, so PROGRESS is dropped until
            // setMediaAd has supplied an ad.
            if (this.mediaAd != null) {
                MediaProgressUpdate adProgress = this.mediaAd.getAdProgress();
                this.listener.onAdProgress(adProgress.getCurrentTimeMs(), adProgress.getDurationMs());
            }
        } else if (ordinal == AdMediaEvent.ERROR.ordinal()) {
            this.listener.onAdError(adEvent.getError());
        }
    }

    /**
     * The ad is destroyed and dropped before the loader wrapper is released.
     */
    public void release() {
        if (this.mediaAd != null) {
            this.mediaAd.destroy();
            this.mediaAd = null;
        }
        this.adPlayerController.release();
    }

    @Override
    public void onAdEvent(AdMediaEvent adEvent) {
        // Handling is posted to the main thread rather than done on the caller's thread.
        TaskManager.getInstance().runMainThread(new RunnableDispatcher(10, this, adEvent));
    }

    public BeesMediaAd getMediaAd() {
        return mediaAd;
    }
}
