/*
 * Wraps a MediaAdEventHandler built once in the constructor and gives it a Forwarder. The
 * Forwarder relays every ad event to whatever EventCallback this handler holds at that moment. The
 * raw-event and config callbacks go straight to the event handler instead, so only the event
 * callback lives here. loadAd attaches to a view and player, isReady reports whether an ad has
 * arrived, and destroy detaches the callback before releasing the event handler.
 */
package com.brinerix.sdk.ads.media.internal;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinerix.sdk.ads.BeesMediaAd;

import java.util.Map;

import org.tellevo.ads.common.error.AdsError;
import org.tellevo.ads.core.ad.media.MediaAdPlayer;

/**
 * Loads the media ad of an ad tag into a view with the app's player, through a MediaAdEventHandler,
 * and hands its events to the event callback set at the time.
 */
public final class MediaAdHandler {
    private final String adTagUrl;
    private final MediaAdEventHandler eventHandler;
    /**
     * Forwarder reads this on every event instead of capturing it, so setEventCallback can swap or
     * clear it between events.
     */
    @Nullable
    private EventCallback eventCallback;

    public MediaAdHandler(Context context, String adTagUrl, Map<String, Object> params) {
        this.adTagUrl = adTagUrl;
        // Forwarder is an inner class, so it sees this handler's eventCallback field rather than a
        // copy; the event handler holds the Forwarder, not the app's callback.
        this.eventHandler = new MediaAdEventHandler(context, adTagUrl, params, new Forwarder());
    }

    public void setEventCallback(@Nullable EventCallback callback) {
        this.eventCallback = callback;
    }

    public void setCallback(@Nullable Callback callback) {
        // Not stored here; the event handler gets it as is.
        eventHandler.setCallback(callback);
    }

    public void setConfigCallback(@Nullable ConfigCallback callback) {
        eventHandler.setSettings(callback);
    }

    public String getAdTagUrl() {
        return adTagUrl;
    }

    public boolean isReady() {
        // Asks the event handler each time rather than caching, so it follows the handler's
        // current media ad.
        return eventHandler.getMediaAd() != null;
    }

    public void loadAd(ViewGroup view, MediaAdPlayer player) {
        eventHandler.attachToView(view, player);
    }

    public void destroy() {
        // Cleared first so that any event the handler delivers while releasing, or afterwards,
        // reaches no callback.
        eventCallback = null;
        eventHandler.release();
    }

    /** Hands each event to the event callback of the moment. */
    private final class Forwarder implements AdEventListener {
        @Override
        public void onAdLoadSuccess(@NonNull BeesMediaAd ad) {
            // Each method checks for null because the callback is optional and destroy clears it.
            if (eventCallback != null) eventCallback.onAdLoadSuccess(ad);
        }

        @Override
        public void onAdLoadFailed(@NonNull AdsError error) {
            if (eventCallback != null) eventCallback.onAdLoadFailed(error);
        }

        @Override
        public void onAdError(@NonNull AdsError error) {
            if (eventCallback != null) eventCallback.onAdError(error);
        }

        @Override
        public void onAdStarted() {
            if (eventCallback != null) eventCallback.onAdStarted();
        }

        @Override
        public void onFirstAdStarted() {
            if (eventCallback != null) eventCallback.onFirstAdStarted();
        }

        @Override
        public void onAdPaused() {
            if (eventCallback != null) eventCallback.onAdPaused();
        }

        @Override
        public void onAdResumed() {
            if (eventCallback != null) eventCallback.onAdResumed();
        }

        @Override
        public void onAdSkipped() {
            if (eventCallback != null) eventCallback.onAdSkipped();
        }

        @Override
        public void onAdTapped() {
            if (eventCallback != null) eventCallback.onAdTapped();
        }

        @Override
        public void onAdClicked() {
            if (eventCallback != null) eventCallback.onAdClicked();
        }

        @Override
        public void onAdCompleted() {
            if (eventCallback != null) eventCallback.onAdCompleted();
        }

        @Override
        public void onAdAllCompleted() {
            if (eventCallback != null) eventCallback.onAdAllCompleted();
        }

        @Override
        public void onContentPause() {
            if (eventCallback != null) eventCallback.onContentPause();
        }

        @Override
        public void onContentResume() {
            if (eventCallback != null) eventCallback.onContentResume();
        }

        @Override
        public void onAdProgress(long currentMs, long durationMs) {
            if (eventCallback != null) eventCallback.onAdProgress(currentMs, durationMs);
        }

        @Override
        public void onCleanup() {
            if (eventCallback != null) eventCallback.onCleanup();
        }
    }
}
