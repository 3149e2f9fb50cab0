/*
 * AdsResponse passes null here when data has no targeting object. The JSONObject is kept as given
 * by plain assignment.
 */
package org.tellevo.ads.core.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/** The data of an ad server answer: the targeting keys to add to the ad request. */
public class AdsResponseData {
    @Nullable
    private final JSONObject targeting;

    public AdsResponseData(@Nullable JSONObject targeting) {
        this.targeting = targeting;
    }

    @Nullable
    public JSONObject getTargeting() {
        return targeting;
    }
}
