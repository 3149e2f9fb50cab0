/*
 * Lists the events of one media ad's life that MediaAdHandler relays through its Forwarder;
 * onFirstAdStarted and onCleanup have no counterpart in the app-facing BeesMediaAdListener.
 */
package com.brinerix.sdk.ads.media.internal;

import androidx.annotation.NonNull;

import com.brinerix.sdk.ads.BeesMediaAd;

import org.tellevo.ads.common.error.AdsError;

/** The events of a media (video) ad, from its start to its clean-up. */
public interface AdEventListener {
    void onAdLoadSuccess(@NonNull BeesMediaAd ad);

    void onAdLoadFailed(@NonNull AdsError error);

    void onAdError(@NonNull AdsError error);

    void onAdStarted();

    void onFirstAdStarted();

    void onAdPaused();

    void onAdResumed();

    void onAdSkipped();

    void onAdTapped();

    void onAdClicked();

    void onAdCompleted();

    void onAdAllCompleted();

    void onContentPause();

    void onContentResume();

    /**
     * Called with the playing ad's position and duration, each named in milliseconds.
     */
    void onAdProgress(long currentMs, long durationMs);

    void onCleanup();
}
