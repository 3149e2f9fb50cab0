package com.brinerix.sdk.ads.media.internal;

import com.brinerix.sdk.ads.BeesMediaAd;

import org.tellevo.ads.common.error.AdsError;

/** Told whether the media ad loader got an ad (obfuscated name kept as the callers spell it). */
public interface zze {
    void onAdLoadSuccess(BeesMediaAd ad);

    void zza(AdsError error);
}
