/*
 * Both outcomes are empty no-ops, so the abstract per-ad callbacks inherit them and an app
 * overrides only what it needs.
 */
package com.brinerix.sdk.internal;

import androidx.annotation.NonNull;

import org.tellevo.ads.common.error.AdsError;

/** The outcome of one ad load, with the loaded ad of type T. */
public abstract class AdLoadCallbackAdapter<T> implements zza {
    public void onAdLoaded(@NonNull T ad) {
    }

    public void onAdLoadFailed(@NonNull AdsError error) {
    }
}
