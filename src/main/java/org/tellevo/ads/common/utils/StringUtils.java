/*
 * Static string and url helpers in a class that cannot be instantiated.
 */
package org.tellevo.ads.common.utils;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence value) {
        // Whitespace alone counts as blank: "  " is blank, " a " is not.
        return value == null || value.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence value) {
        return !isBlank(value);
    }

    /** The query parameters of [url], in order; an unparsable url gives none. */
    public static Map<String, Object> loadUriQuery(String url) {
        Map<String, Object> query = new LinkedHashMap<>();
        if (isBlank(url)) {
            return query;
        }
        Uri uri = Uri.parse(url);
        // Opaque uris such as mailto:x have no query to read, and getQueryParameterNames throws on
        // them.
        if (uri.isOpaque()) {
            return query;
        }
        for (String name : uri.getQueryParameterNames()) {
            // For a repeated name only the first value is kept: a=1&a=2 gives a=1.
            query.put(name, uri.getQueryParameter(name));
        }
        return query;
    }
}
