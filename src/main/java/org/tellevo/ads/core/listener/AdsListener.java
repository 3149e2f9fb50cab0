/*
 * FullscreenAdsManager and NativeAdsManager raise only onAdLoadFailed, posted from loadAd, and
 * onAdDisplayFailed, called from showAd. Neither raises the other events.
 */
package org.tellevo.ads.core.listener;

import androidx.annotation.NonNull;

import org.tellevo.ads.common.error.AdsError;

/**
 * The events of one ad, from loading to display and reward.
 */
public interface AdsListener {

    void onAdLoaded();

    void onAdLoadFailed(@NonNull AdsError error);

    void onAdDisplayed();

    void onAdDisplayFailed(@NonNull AdsError error);

    void onAdImpression();

    void onAdClicked();

    void onAdHidden();

    void onAdUserRewarded();
}
