/*
 * Separates the load outcome from the display outcome: a banner can load and still fail to
 * display, each failure with its own AdsError.
 */
package com.brinerix.sdk.listener;

import androidx.annotation.NonNull;

import org.tellevo.ads.common.error.AdsError;

/**
 * The events of a banner that the app listens to.
 */
public interface BeesBannerAdListener {

    void onAdLoaded();

    void onAdLoadFailed(@NonNull AdsError error);

    void onAdDisplayed();

    void onAdDisplayFailed(@NonNull AdsError error);

    void onAdClicked();
}
