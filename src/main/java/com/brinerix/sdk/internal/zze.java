/*
 * Static helpers for RewardedAdImpl that mirror the interstitial ones, with BeesRewardedListener
 * as the show listener type so reward events come through.
 */
package com.brinerix.sdk.internal;

import com.brinerix.sdk.listener.BeesRewardedListener;

/**
 * {@link RewardedAdImpl} under its obfuscated name, as events.ActionListener calls it: the ad's one-shot load
 * callback (zza) and its show listener (zzb), read and cleared through RewardedAdImpl's helpers.
 */
public interface zze {
    static AdLoadCallbackAdapter zza(zze ad) {
        // Works only when ad is a RewardedAdImpl; the cast throws otherwise.
        return RewardedAdImpl.getLoadCallback((RewardedAdImpl) ad);
    }

    static AdLoadCallbackAdapter zza(zze ad, zza callback) {
        // callback must also be an AdLoadCallbackAdapter.
        return RewardedAdImpl.assignLoadCallback((RewardedAdImpl) ad, (AdLoadCallbackAdapter) callback);
    }

    static BeesRewardedListener zza(zze ad, BeesRewardedListener listener) {
        return RewardedAdImpl.assignAdListener((RewardedAdImpl) ad, listener);
    }

    static BeesRewardedListener zzb(zze ad) {
        return RewardedAdImpl.getAdListener((RewardedAdImpl) ad);
    }
}
