package app.crypto.errors;

import java.security.GeneralSecurityException;

/**
 * Wraps a failure to complete the cipher computation.
 */
public final class CipherFinaliseFailure extends CipherFinaliseException {
    private static final long serialVersionUID = 1L;

    public CipherFinaliseFailure(final GeneralSecurityException cause) {
        super(cause);
    }
}
