/*
 * Defines the media ad loader the app works with and how to build one. The Builder gathers
 * options, and build wraps them in a MediaAdLoaderImpl. The loader then takes listeners, loads
 * into a container with the app's player, reports readiness and is destroyed when done. Each
 * listener setter accepts null.
 */
package com.brinerix.sdk.ads;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinerix.sdk.listener.BeesMediaAdEventListener;
import com.brinerix.sdk.listener.BeesMediaAdListener;
import com.brinerix.sdk.listener.BeesMediaAdOptionsCallback;

import org.tellevo.ads.core.ad.media.MediaAdPlayer;
import org.tellevo.ads.core.ad.media.MediaContentProgressProvider;

/**
 * Loads a media ad from its tag URL into a container, played by the app's MediaAdPlayer. Built
 * with {@link Builder}.
 */
public abstract class BeesMediaAdLoader {

    public abstract void setAdListener(@Nullable BeesMediaAdListener listener);

    public abstract void setAdEventListener(@Nullable BeesMediaAdEventListener listener);

    public abstract void setAdOptionsCallback(@Nullable BeesMediaAdOptionsCallback optionsCallback);

    public abstract boolean isReady();

    public abstract void loadAd(@NonNull ViewGroup view, @NonNull MediaAdPlayer player);

    public abstract void destroy();

    @NonNull
    public abstract String getAdTagUrl();

    /**
     * The options of a media ad load; unset options keep their defaults.
     */
    public static final class Builder {
        /**
         * Fields are package-private so MediaAdLoaderImpl, in the same package, reads them
         * straight from the builder.
         */
        final Context context;
        final String adTagUrl;
        String language;
        /**
         * Unset, this stays 0 and the flags below stay false, Java's field defaults; what 0 means
         * is up to the loader.
         */
        int timeout;
        boolean muted;
        boolean preload;
        boolean countdown;
        boolean label;
        MediaContentProgressProvider contentProgress;

        public Builder(@NonNull Context context, @NonNull String adTagUrl) {
            this.context = context;
            this.adTagUrl = adTagUrl;
        }

        @NonNull
        public Builder setLanguage(@Nullable String language) {
            // Setters return this so calls chain; calling one twice keeps the last value.
            this.language = language;
            return this;
        }

        @NonNull
        public Builder setLoadTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        @NonNull
        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        @NonNull
        public Builder setPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        @NonNull
        public Builder setCountdown(boolean countdown) {
            this.countdown = countdown;
            return this;
        }

        @NonNull
        public Builder setAdLabel(boolean label) {
            this.label = label;
            return this;
        }

        @NonNull
        public Builder setContentProgressProvider(@Nullable MediaContentProgressProvider contentProgress) {
            this.contentProgress = contentProgress;
            return this;
        }

        @NonNull
        public BeesMediaAdLoader build() {
            // Each build makes a new MediaAdLoaderImpl from this builder, so one builder can
            // produce several loaders.
            return new MediaAdLoaderImpl(this);
        }
    }
}
