/*
 * Static helpers for RewardedInterstitialAdImpl, chosen by the arguments passed: one read and one
 * assign each for its load callback and its BeesRewardedListener.
 */
package com.brinerix.sdk.internal;

import com.brinerix.sdk.listener.BeesRewardedListener;

/**
 * {@link RewardedInterstitialAdImpl} under its obfuscated name, as events.ActionListener calls it: the ad's one-shot load
 * callback (zza) and its show listener (zzb), read and cleared through RewardedInterstitialAdImpl's helpers.
 */
public interface zzf {
    static AdLoadCallbackAdapter zza(zzf ad) {
        // Casts ad to RewardedInterstitialAdImpl; any other zzf implementation throws
        // ClassCastException.
        return RewardedInterstitialAdImpl.getLoadCallback((RewardedInterstitialAdImpl) ad);
    }

    static AdLoadCallbackAdapter zza(zzf ad, zza callback) {
        // The zza callback is cast to AdLoadCallbackAdapter, so it must be one.
        return RewardedInterstitialAdImpl.assignLoadCallback((RewardedInterstitialAdImpl) ad, (AdLoadCallbackAdapter) callback);
    }

    static BeesRewardedListener zza(zzf ad, BeesRewardedListener listener) {
        return RewardedInterstitialAdImpl.assignAdListener((RewardedInterstitialAdImpl) ad, listener);
    }

    static BeesRewardedListener zzb(zzf ad) {
        return RewardedInterstitialAdImpl.getAdListener((RewardedInterstitialAdImpl) ad);
    }
}
