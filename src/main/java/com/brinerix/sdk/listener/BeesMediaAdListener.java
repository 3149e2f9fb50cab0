/*
 * The app-facing side of the media ad events. TypedWrapper fills it from the internal
 * AdEventListener, which has two more events, first start and clean-up, that are not carried here.
 */
package com.brinerix.sdk.listener;

import androidx.annotation.NonNull;

import com.brinerix.sdk.ads.BeesMediaAd;

import org.tellevo.ads.common.error.AdsError;

/**
 * The load result and playback events of a media ad.
 */
public interface BeesMediaAdListener {

    void onAdLoadSuccess(@NonNull BeesMediaAd ad);

    void onAdLoadFailed(@NonNull AdsError error);

    void onAdError(@NonNull AdsError error);

    void onAdStarted();

    void onAdPaused();

    void onAdResumed();

    void onAdSkipped();

    void onAdTapped();

    void onAdClicked();

    void onAdCompleted();

    void onAdAllCompleted();

    void onContentPause();

    void onContentResume();

    void onAdProgress(long currentMs, long durationMs);
}
