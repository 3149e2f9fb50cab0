// Stand-in for a Firebase Cloud Messaging internal (obfuscated name kept as the callers spell it; the
// SDK is not rebuilt): a stored registration token (wWwvv) and how long one stays fresh (wWwwU).
package com.google.firebase.messaging;

public final class vvwvW_2 {
    public static final long wWwwU = 7L * 24 * 60 * 60 * 1000;

    public final String wWwvv;

    public vvwvW_2(String token) {
        this.wWwvv = token;
    }
}
