/*
 * Adapts a MediaAdLoaderImpl to the three internal callback interfaces, so one object can be
 * handed on for ad events, raw events and option hooks. Each call looks its target up on the
 * loader at that moment. A listener set after this wrapper exists therefore still hears later
 * events, and a null target drops the event. Ad events map one to one onto BeesMediaAdListener,
 * except the two it lacks.
 */
package com.brinerix.sdk.ads;

import androidx.annotation.NonNull;

import com.brinerix.sdk.ads.media.internal.Callback;
import com.brinerix.sdk.ads.media.internal.ConfigCallback;
import com.brinerix.sdk.ads.media.internal.EventCallback;
import com.brinerix.sdk.listener.BeesMediaAdEventListener;
import com.brinerix.sdk.listener.BeesMediaAdListener;
import com.brinerix.sdk.listener.BeesMediaAdOptionsCallback;

import org.tellevo.ads.common.error.AdsError;

/**
 * Hands a media ad loader's events to the listeners set on it at the time ([kind] 20: the media ad
 * loader): ad events to its ad listener, raw events to its event listener, and the settings, request
 * and render settings to its options callback.
 */
public final class TypedWrapper implements EventCallback, Callback, ConfigCallback {
    private final MediaAdLoaderImpl loader;
    private final int kind;

    public TypedWrapper(MediaAdLoaderImpl loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    /**
     * Reads the loader's ad listener through a static accessor rather than a field, so nothing is
     * cached here.
     */
    private BeesMediaAdListener listener() {
        return MediaAdLoaderImpl.adListenerOf(loader);
    }

    @Override
    public void onAdLoadSuccess(@NonNull BeesMediaAd ad) {
        // The null check keeps events quiet when the app set no listener or cleared it with null.
        if (listener() != null) listener().onAdLoadSuccess(ad);
    }

    @Override
    public void onAdLoadFailed(@NonNull AdsError error) {
        if (listener() != null) listener().onAdLoadFailed(error);
    }

    @Override
    public void onAdError(@NonNull AdsError error) {
        if (listener() != null) listener().onAdError(error);
    }

    @Override
    public void onAdStarted() {
        if (listener() != null) listener().onAdStarted();
    }

    /**
     * BeesMediaAdListener has no first-start event, so this one goes nowhere.
     */
    @Override
    public void onFirstAdStarted() {
    }

    @Override
    public void onAdPaused() {
        if (listener() != null) listener().onAdPaused();
    }

    @Override
    public void onAdResumed() {
        if (listener() != null) listener().onAdResumed();
    }

    @Override
    public void onAdSkipped() {
        if (listener() != null) listener().onAdSkipped();
    }

    @Override
    public void onAdTapped() {
        if (listener() != null) listener().onAdTapped();
    }

    @Override
    public void onAdClicked() {
        if (listener() != null) listener().onAdClicked();
    }

    @Override
    public void onAdCompleted() {
        if (listener() != null) listener().onAdCompleted();
    }

    @Override
    public void onAdAllCompleted() {
        if (listener() != null) listener().onAdAllCompleted();
    }

    @Override
    public void onContentPause() {
        if (listener() != null) listener().onContentPause();
    }

    @Override
    public void onContentResume() {
        if (listener() != null) listener().onContentResume();
    }

    @Override
    public void onAdProgress(long currentMs, long durationMs) {
        if (listener() != null) listener().onAdProgress(currentMs, durationMs);
    }

    /**
     * BeesMediaAdListener has no clean-up event either, so onCleanup is dropped here.
     */
    @Override
    public void onCleanup() {
    }

    @Override
    public void onEvent(Object event) {
        // Raw events go to a listener separate from the ad listener, so an app can take either or
        // both.
        BeesMediaAdEventListener eventListener = MediaAdLoaderImpl.adEventListenerOf(loader);
        if (eventListener != null) eventListener.onEvent(event);
    }

    @Override
    public void onAdsSetting(Object settings) {
        // The three option hooks share one BeesMediaAdOptionsCallback; each hands the object on as
        // received, or does nothing when none is set.
        BeesMediaAdOptionsCallback options = MediaAdLoaderImpl.adOptionsCallbackOf(loader);
        if (options != null) options.onAdsSetting(settings);
    }

    @Override
    public void onAdsRequest(Object request) {
        BeesMediaAdOptionsCallback options = MediaAdLoaderImpl.adOptionsCallbackOf(loader);
        if (options != null) options.onAdsRequest(request);
    }

    @Override
    public void onAdsRender(Object renderSettings) {
        BeesMediaAdOptionsCallback options = MediaAdLoaderImpl.adOptionsCallbackOf(loader);
        if (options != null) options.onAdsRender(renderSettings);
    }
}
