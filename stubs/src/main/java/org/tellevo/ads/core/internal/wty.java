package org.tellevo.ads.core.internal;

import org.json.JSONObject;

/** Stand-in for an ad SDK internal class (obfuscated name kept; the SDK is not rebuilt): the event is dropped. */
public class wty {
    public static void wWwvv(wty self, String eventName, JSONObject props) {
    }
}
