/*
 * The JSON is parsed once in the constructor, and only the code and data.targeting are kept.
 */
package org.tellevo.ads.core.internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/** An ad server answer (JSON): an error code other than 0, or the data it carries. */
public class AdsResponse {
    private final int code;
    @Nullable
    private final AdsResponseData data;

    public AdsResponse(String json) {
        int parsedCode;
        AdsResponseData parsedData = null;
        try {
            JSONObject root = new JSONObject(json);
            // A missing code counts as 0, meaning no error; e.g. {"data":{}} has no error and has
            // data with null targeting.
            parsedCode = root.optInt("code", 0);
            JSONObject dataJson = root.optJSONObject("data");
            if (dataJson != null) {
                parsedData = new AdsResponseData(dataJson.optJSONObject("targeting"));
            }
        } catch (JSONException e) {
            // Malformed JSON gives code -1, so hasError returns true and data stays null.
            parsedCode = -1;
        }
        this.code = parsedCode;
        this.data = parsedData;
    }

    public boolean hasError() {
        return code != 0;
    }

    @Nullable
    public AdsResponseData getData() {
        return data;
    }
}
