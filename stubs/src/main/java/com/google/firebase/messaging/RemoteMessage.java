// Stand-in for Firebase Cloud Messaging's RemoteMessage (the SDK is not rebuilt): a pushed message
// kept as the intent extras it came with (field name vWWvW as the callers spell it); getData() gives
// the sender's key/value pairs, leaving out the extras that the messaging service itself adds.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public final Bundle vWWvW;

    public RemoteMessage(Bundle bundle) {
        this.vWWvW = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : vWWvW.keySet()) {
            Object value = vWWvW.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
