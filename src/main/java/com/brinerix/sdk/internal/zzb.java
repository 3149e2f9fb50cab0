/*
 * Four static helpers, told apart by their arguments: one read and one assign each for the load
 * callback and the show listener.
 */
package com.brinerix.sdk.internal;

import com.brinerix.sdk.listener.BrineRixListener;

/**
 * {@link AppOpenAdImpl} under its obfuscated name, as events.ActionListener calls it: the ad's one-shot load
 * callback (zza) and its show listener (zzb), read and cleared through AppOpenAdImpl's helpers.
 */
public interface zzb {
    static AdLoadCallbackAdapter zza(zzb ad) {
        // Casts ad to AppOpenAdImpl, so any other zzb implementation throws ClassCastException.
        return AppOpenAdImpl.getLoadCallback((AppOpenAdImpl) ad);
    }

    static AdLoadCallbackAdapter zza(zzb ad, zza callback) {
        // The callback is cast to AdLoadCallbackAdapter too.
        return AppOpenAdImpl.assignLoadCallback((AppOpenAdImpl) ad, (AdLoadCallbackAdapter) callback);
    }

    static BrineRixListener zza(zzb ad, BrineRixListener listener) {
        return AppOpenAdImpl.assignAdListener((AppOpenAdImpl) ad, listener);
    }

    static BrineRixListener zzb(zzb ad) {
        return AppOpenAdImpl.getAdListener((AppOpenAdImpl) ad);
    }
}
