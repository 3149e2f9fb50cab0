/*
 * Both fields are nullable and the constructor checks neither, so a reader tests result and error
 * rather than assuming that one of them is set.
 */
package org.tellevo.ads.core.internal;

import androidx.annotation.Nullable;

import org.tellevo.ads.common.error.AdsError;

/** What a handler hands its listener: the loaded ad, or the error the load ended with. */
public class AdsLoadTask {
    @Nullable
    public final AdsLoadResult result;
    @Nullable
    public final AdsError error;

    public AdsLoadTask(@Nullable AdsLoadResult result, @Nullable AdsError error) {
        this.result = result;
        this.error = error;
    }
}
