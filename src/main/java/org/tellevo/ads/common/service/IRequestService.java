package org.tellevo.ads.common.service;

import org.json.JSONObject;

/** The ad server request service; a request reports back through a {@link RequestListener}. */
public interface IRequestService {
    interface RequestListener {
        void onFailed(String errorMessage);

        void handleResponse(JSONObject response);
    }
}
