// Stand-in for Play Integrity's public API (the library is not rebuilt): the token of a request.
package com.google.android.play.core.integrity;

public abstract class IntegrityTokenResponse {
    public abstract String token();
}
