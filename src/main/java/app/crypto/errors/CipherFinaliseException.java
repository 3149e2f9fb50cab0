/*
 * Base IOException for a failure while finishing a cipher operation. It has a fixed message, and
 * it keeps the GeneralSecurityException in its own field, which getCause returns.
 */
package app.crypto.errors;

import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class CipherFinaliseException extends IOException {
    private static final long serialVersionUID = 1L;

    public final GeneralSecurityException cause;

    public CipherFinaliseException(final GeneralSecurityException cause) {
        super("Error finalising cipher");
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
