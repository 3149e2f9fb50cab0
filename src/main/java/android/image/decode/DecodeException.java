/*
 * Checked IOException subtype that carries a message and the underlying cause of a failed decode.
 */
package android.image.decode;

import java.io.IOException;

public final class DecodeException extends IOException {
    private static final long serialVersionUID = 1;

    public DecodeException(String retry, Throwable cause) {
        super(retry, cause);
    }
}
