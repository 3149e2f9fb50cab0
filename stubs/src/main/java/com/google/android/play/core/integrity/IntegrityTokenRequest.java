// Stand-in for Play Integrity's public API (the library is not rebuilt): a token request, its nonce
// and optional cloud project number.
package com.google.android.play.core.integrity;

public abstract class IntegrityTokenRequest {
    public IntegrityTokenRequest(int unused) {
    }

    public abstract String nonce();

    public abstract Long cloudProjectNumber();
}
