/*
 * Lets an implementer handle just success and one failure method; the three ErrorListener failure
 * calls are defaults that all forward there.
 */
package com.brinerix.sdk.ads.media.internal;

import com.brinerix.sdk.ads.BeesMediaAd;

import org.tellevo.ads.common.error.AdsError;

/**
 * Told whether the media ad loader got an ad (obfuscated name kept as the callers spell it). It is
 * the loader's ErrorListener: each way a load can fail (no fill, a blank tag URL, a loader error)
 * is handed to zza.
 */
public interface zze extends ErrorListener {
    void onAdLoadSuccess(BeesMediaAd ad);

    void zza(AdsError error);

    @Override
    default void onAdLoadFailed(AdsError error) {
        zza(error);
    }

    @Override
    default void onError(AdsError error) {
        zza(error);
    }

    @Override
    default void notifyError(AdsError error) {
        zza(error);
    }
}
