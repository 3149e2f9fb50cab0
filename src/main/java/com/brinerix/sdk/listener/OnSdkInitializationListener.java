/*
 * Two outcomes of initialization, success or failure with its AdsError; an implementer writes
 * both.
 */
package com.brinerix.sdk.listener;

import androidx.annotation.NonNull;

import org.tellevo.ads.common.error.AdsError;

/**
 * The outcome of the SDK's initialization.
 */
public interface OnSdkInitializationListener {

    void onInitializeSuccess();

    void onInitializeFailed(@NonNull AdsError error);
}
