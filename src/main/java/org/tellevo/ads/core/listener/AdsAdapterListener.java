/*
 * Every method is an empty override, so any event a subclass does not override is dropped. Being
 * abstract with no abstract methods, it exists only to be subclassed, for example as an anonymous
 * class.
 */
package org.tellevo.ads.core.listener;

import androidx.annotation.NonNull;

import org.tellevo.ads.common.error.AdsError;

/**
 * An AdsListener that ignores every event; subclasses handle the ones they need.
 */
public abstract class AdsAdapterListener implements AdsListener {

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoadFailed(@NonNull AdsError error) {
    }

    @Override
    public void onAdDisplayed() {
    }

    @Override
    public void onAdDisplayFailed(@NonNull AdsError error) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdHidden() {
    }

    @Override
    public void onAdUserRewarded() {
    }
}
