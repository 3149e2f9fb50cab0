/*
 * Static JSON helpers in a class that cannot be instantiated.
 */
package org.tellevo.ads.common.utils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    /** The top-level members of [json] as a map. */
    public static Map<String, Object> jsonObjectToMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        // A null object gives an empty, mutable map instead of failing.
        if (json == null) {
            return map;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Nested objects and arrays stay JSON values, not maps or lists, and a JSON null comes
            // back as JSONObject.NULL.
            map.put(key, json.opt(key));
        }
        return map;
    }
}
