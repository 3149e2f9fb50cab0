/*
 * Five show events of a full-screen ad; display failure alone carries an AdsError, and every
 * method must be implemented.
 */
package com.brinerix.sdk.listener;

import androidx.annotation.NonNull;

import org.tellevo.ads.common.error.AdsError;

/**
 * The show events of a full-screen ad (interstitial, app open) that the app listens to.
 */
public interface BrineRixListener {

    void onAdDisplayed();

    void onAdImpression();

    void onAdClicked();

    void onAdHidden();

    void onAdDisplayFailed(@NonNull AdsError error);
}
