/*
 * Separates a load failure from two other error paths, onError and notifyError; the media zze
 * interface sends all three to one method.
 */
package com.brinerix.sdk.ads.media.internal;

import androidx.annotation.NonNull;

import com.brinerix.sdk.ads.BeesMediaAd;

import org.tellevo.ads.common.error.AdsError;

/** Told the outcome of a media ad load: the ad, or why there is none. */
public interface ErrorListener {
    void onAdLoadSuccess(@NonNull BeesMediaAd ad);

    void onAdLoadFailed(@NonNull AdsError error);

    void onError(@NonNull AdsError error);

    void notifyError(@NonNull AdsError error);
}
