/*
 * Parses an output parameter into one of two formats.
 */
package com.brinerix.sdk.ads.media.internal;

import androidx.annotation.Nullable;

/** What an ad tag's "output" parameter asks for: the default player output, or the media ad itself. */
public enum OutputFormat {
    DEFAULT,
    MEDIA;

    /** The format named [value] (case ignored), or null for an unknown name. */
    @Nullable
    public static OutputFormat parse(CharSequence value) {
        for (OutputFormat format : values()) {
            // Compares names case-insensitively: "media" and "MEDIA" both give MEDIA, "mp4" gives
            // null, and a null value throws on toString.
            if (format.name().equalsIgnoreCase(value.toString())) {
                return format;
            }
        }
        return null;
    }
}
