/*
 * Provides the same four helpers as for the app-open ad, routed to InterstitialAdImpl: read or
 * assign the load callback, and read or assign the show listener.
 */
package com.brinerix.sdk.internal;

import com.brinerix.sdk.listener.BrineRixListener;

/**
 * {@link InterstitialAdImpl} under its obfuscated name, as events.ActionListener calls it: the ad's one-shot load
 * callback (zza) and its show listener (zzb), read and cleared through InterstitialAdImpl's helpers.
 */
public interface zzc {
    static AdLoadCallbackAdapter zza(zzc ad) {
        // Each helper casts ad to InterstitialAdImpl; any other zzc implementation throws
        // ClassCastException.
        return InterstitialAdImpl.getLoadCallback((InterstitialAdImpl) ad);
    }

    static AdLoadCallbackAdapter zza(zzc ad, zza callback) {
        // The zza argument must be an AdLoadCallbackAdapter for this cast to succeed.
        return InterstitialAdImpl.assignLoadCallback((InterstitialAdImpl) ad, (AdLoadCallbackAdapter) callback);
    }

    static BrineRixListener zza(zzc ad, BrineRixListener listener) {
        return InterstitialAdImpl.assignAdListener((InterstitialAdImpl) ad, listener);
    }

    static BrineRixListener zzb(zzc ad) {
        return InterstitialAdImpl.getAdListener((InterstitialAdImpl) ad);
    }
}
