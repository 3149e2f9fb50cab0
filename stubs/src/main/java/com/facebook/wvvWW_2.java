// Stand-in for a Facebook SDK internal (obfuscated name kept as the callers spell it; the SDK is not
// rebuilt): a Graph API response, its error (vvwwW, null on success) and its JSON body (vvwwU).
package com.facebook;

import org.json.JSONObject;

public final class wvvWW_2 {
    public final Object vvwwW;
    public final JSONObject vvwwU;

    public wvvWW_2(Object error, JSONObject json) {
        this.vvwwW = error;
        this.vvwwU = json;
    }
}
