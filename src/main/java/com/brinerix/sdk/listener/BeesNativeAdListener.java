/*
 * Every method has an empty default, so an implementation may override none, one or all without
 * stubs.
 */
package com.brinerix.sdk.listener;

/**
 * The events of a native ad that the app listens to (display failure, click, impression), reported by
 * events.ActionListener; a listener overrides those it wants.
 */
public interface BeesNativeAdListener {
    default void onAdDisplayFailed(org.tellevo.ads.common.error.AdsError error) {
    }

    default void onAdClicked() {
    }

    default void onAdImpression() {
    }
}
