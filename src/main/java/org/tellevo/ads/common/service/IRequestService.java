/*
 * Nests the listener used for request outcomes.
 */
package org.tellevo.ads.common.service;

import org.json.JSONObject;

/** The ad server request service; a request reports back through a {@link RequestListener}. */
public interface IRequestService {
    interface RequestListener {
        void onFailed(String errorMessage);

        void handleResponse(JSONObject response);

        /** A successful answer: the response JSON, handled as handleResponse does. */
        default void onSuccess(Object result) {
            // The cast throws ClassCastException unless result is a JSONObject; null passes
            // through to handleResponse.
            handleResponse((JSONObject) result);
        }
    }
}
