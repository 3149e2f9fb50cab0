// Stand-in for ML Kit's text recognition internals: the logger that a recognizer is built with, by name.
package com.google.android.gms.internal.mlkit_vision_text_common;

public final class zzun {
    public final String name;

    private zzun(String name) {
        this.name = name;
    }

    public static zzun zzb(String name) {
        return new zzun(name);
    }
}
