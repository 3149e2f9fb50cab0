/*
 * Implements the media ad loader on top of MediaAdHandler. The constructor checks the context and
 * tag URL, copies the builder's options into a keyed map for the handler, and registers one
 * wrapper object as the handler's event, general and config callback. The app's listener, event
 * listener and options callback are kept in fields that are read through the static accessors, so
 * changing them affects later callbacks. Loading, readiness and the tag URL are delegated to the
 * handler, and destroy detaches all three callbacks before destroying it.
 */
package com.brinerix.sdk.ads;


import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinerix.sdk.ads.media.internal.Callback;
import com.brinerix.sdk.ads.media.internal.ConfigCallback;
import com.brinerix.sdk.ads.media.internal.EventCallback;
import com.brinerix.sdk.ads.media.internal.MediaAdHandler;
import com.brinerix.sdk.listener.BeesMediaAdEventListener;
import com.brinerix.sdk.listener.BeesMediaAdListener;
import com.brinerix.sdk.listener.BeesMediaAdOptionsCallback;

import java.util.HashMap;
import java.util.Map;

import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.core.AdsUtils;
import org.tellevo.ads.core.ad.media.MediaAdPlayer;

public final class MediaAdLoaderImpl extends BeesMediaAdLoader {

    private final MediaAdHandler mediaAdHandler;

    @Nullable
    private BeesMediaAdListener adListener;

    @Nullable
    private BeesMediaAdEventListener adEventListener;

    @Nullable
    private BeesMediaAdOptionsCallback adOptionsCallback;

    public MediaAdLoaderImpl(@NonNull BeesMediaAdLoader.Builder builder) {
        AdsUtils.checkNotNull(builder.context, "Context cannot be null.");
        AdsUtils.checkNotEmpty(builder.adTagUrl, "AdTagUrl cannot be null.");

        AdsLog.dTag("BeesMediaAdLoader", "Ad(context=%s, adTagUrl=%s)", builder.context, builder.adTagUrl);

        // HashMap accepts null values, so an option the builder holds as null is still present
        // under its key with a null value.
        Map<String, Object> params = new HashMap<>();
        params.put("ads_media_language", builder.language);
        params.put("ads_media_timeout", builder.timeout);
        params.put("ads_media_muted", builder.muted);
        params.put("ads_media_preload", builder.preload);
        params.put("ads_media_countdown", builder.countdown);
        params.put("ads_media_label", builder.label);
        params.put("ads_media_content_progress", builder.contentProgress);

        mediaAdHandler = new MediaAdHandler(builder.context, builder.adTagUrl, params);
        // One wrapper serves all three callback roles and is cast to each interface, so it must
        // implement all three or a cast fails at run time.
        TypedWrapper wrapper = new TypedWrapper(this, 20);
        mediaAdHandler.setEventCallback((EventCallback) wrapper);
        mediaAdHandler.setCallback((Callback) wrapper);
        mediaAdHandler.setConfigCallback((ConfigCallback) wrapper);
    }

    /**
     * These static accessors expose the current field values, so whoever reads them sees changes
     * made through the setters.
     */
    public static BeesMediaAdListener adListenerOf(MediaAdLoaderImpl loader) {
        return loader.adListener;
    }

    public static BeesMediaAdEventListener adEventListenerOf(MediaAdLoaderImpl loader) {
        return loader.adEventListener;
    }

    public static BeesMediaAdOptionsCallback adOptionsCallbackOf(MediaAdLoaderImpl loader) {
        return loader.adOptionsCallback;
    }

    @Override
    public void setAdListener(@Nullable BeesMediaAdListener listener) {
        // The log line asks the handler for the tag URL, since this class keeps no copy of it.
        AdsLog.dTag("BeesMediaAdLoader", "setAdListener=Ad(adTagUrl=%s, listener=%s)", getAdTagUrl(), listener);
        this.adListener = listener;
    }

    @Override
    public void setAdEventListener(@Nullable BeesMediaAdEventListener listener) {
        AdsLog.dTag("BeesMediaAdLoader", "setEventListener=Ad(adTagUrl=%s, listener=%s)", getAdTagUrl(), listener);
        this.adEventListener = listener;
    }

    @Override
    public void setAdOptionsCallback(@Nullable BeesMediaAdOptionsCallback optionsCallback) {
        AdsLog.dTag("BeesMediaAdLoader", "setOptionsCallback=Ad(adTagUrl=%s, callback=%s)", getAdTagUrl(), optionsCallback);
        this.adOptionsCallback = optionsCallback;
    }

    @Override
    public boolean isReady() {
        return mediaAdHandler.isReady();
    }

    @Override
    public void loadAd(@NonNull ViewGroup view, @NonNull MediaAdPlayer player) {
        AdsLog.dTag("BeesMediaAdLoader", "Ad(adTagUrl=%s) start loading...", getAdTagUrl());
        mediaAdHandler.loadAd(view, player);
    }

    @Override
    public void destroy() {
        AdsLog.dTag("BeesMediaAdLoader", "Ad(adTagUrl=%s) start destroy...", getAdTagUrl());

        // Only the options callback field is reset; the two listener fields keep their values.
        adOptionsCallback = null;

        // Detaching the callbacks first means the wrapper is no longer registered with the handler
        // when its destroy runs.
        mediaAdHandler.setEventCallback((EventCallback) null);
        mediaAdHandler.setCallback((Callback) null);
        mediaAdHandler.setConfigCallback((ConfigCallback) null);
        mediaAdHandler.destroy();
    }

    @Override
    @NonNull
    public String getAdTagUrl() {
        return mediaAdHandler.getAdTagUrl();
    }

}
