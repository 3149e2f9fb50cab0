/*
 * Repeats onAdLoadSuccess with the same signature as in AdEventListener, so an implementer writes
 * it once.
 */
package com.brinerix.sdk.ads.media.internal;

import androidx.annotation.NonNull;

import com.brinerix.sdk.ads.BeesMediaAd;

/** What a media ad handler tells its owner: the ad once loaded, then its events. */
public interface EventCallback extends AdEventListener {
    void onAdLoadSuccess(@NonNull BeesMediaAd ad);
}
