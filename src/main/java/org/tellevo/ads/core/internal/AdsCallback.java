/*
 * A load reports through one of two methods: onLoaded with the AdsLoadResult, or onFailed with an
 * AdsError.
 */
package org.tellevo.ads.core.internal;

import androidx.annotation.NonNull;

import org.tellevo.ads.common.error.AdsError;

/** The outcome of one ad load. */
public interface AdsCallback {
    void onLoaded(@NonNull AdsLoadResult result);

    void onFailed(@NonNull AdsError error);
}
