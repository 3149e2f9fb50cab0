/*
 * Holds two fixed charsets as constants; the private constructor keeps the class from being
 * instantiated.
 */
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets that metadata fields are written in: mime types in ASCII, texts in UTF-8. */
public final class AdCallbackWrapper {
    public static final Charset MIME_CHARSET = StandardCharsets.US_ASCII;
    public static final Charset TEXT_CHARSET = StandardCharsets.UTF_8;

    private AdCallbackWrapper() {
    }
}
