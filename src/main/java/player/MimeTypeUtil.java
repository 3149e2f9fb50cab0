/*
 * Normalizes mime types to lower case for comparison and passes null through.
 */
package player;

import java.util.Locale;

/** Mime type helpers. */
public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    /** [mimeType] in lower case, the form mime types are compared in; null stays null. */
    public static String normalize(String mimeType) {
        // Locale.ROOT keeps the result the same whatever the device's locale.
        return mimeType == null ? null : mimeType.toLowerCase(Locale.ROOT);
    }
}
