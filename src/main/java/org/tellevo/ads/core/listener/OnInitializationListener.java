/*
 * One of the two methods receives the result of initialization, and a failure carries its
 * AdsError.
 */
package org.tellevo.ads.core.listener;

import androidx.annotation.NonNull;

import org.tellevo.ads.common.error.AdsError;

/**
 * The outcome of the ads core's initialization.
 */
public interface OnInitializationListener {

    void onInitializeSuccess();

    void onInitializeFailed(@NonNull AdsError error);
}
