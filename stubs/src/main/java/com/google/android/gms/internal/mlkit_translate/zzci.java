// Stand-in for ML Kit's bundled JSON parse error (renamed internals; ML Kit is not rebuilt).
package com.google.android.gms.internal.mlkit_translate;

public class zzci extends RuntimeException {
    public zzci(Throwable cause) {
        super(cause);
    }
}
