/*
 * Exposes one shared US-ASCII charset constant; the private constructor prevents instances.
 */
package app.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of the URL parts in a stream's application information table. */
public final class AdCallbackWrapper {
    public static final Charset charset = StandardCharsets.US_ASCII;

    private AdCallbackWrapper() {
    }
}
