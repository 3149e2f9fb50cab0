// Stand-in for the Facebook SDK's app event request as the Conversions API transformer reads it (renamed internals;
// the SDK is not rebuilt): its graph path, request parameters and custom events.
package com.facebook;

import org.json.JSONObject;

public class vWw3W_2 {
    public String vvwvv;
    public JSONObject vvwwW;
    public Object wWwwU;
}
