package com.google.android.gms.internal.mlkit_vision_common;

import java.io.Closeable;

/** Stand-in for ML Kit's trace scope (obfuscated name kept; ML Kit is not rebuilt): records nothing. */
public class zzlx implements Closeable {
    public static zzlx zze(String name) {
        return new zzlx();
    }

    public void zzb() {
    }

    @Override
    public void close() {
    }
}
