/*
 * Immutable IntegrityTokenResponse that stores the token string given at construction and returns
 * it from token().
 */
package app.integrity;

import com.google.android.play.core.integrity.IntegrityTokenResponse;

/**
 * Concrete {@link IntegrityTokenResponse} implementation.
 */
public final class IntegrityTokenResponseImpl extends IntegrityTokenResponse {

    public IntegrityTokenResponseImpl(String token) {
        this.token = token;
    }

    public final String token;

    @Override
    public final String token() {
        return token;
    }
}
