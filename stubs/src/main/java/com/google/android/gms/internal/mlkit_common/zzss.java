// Stand-in for ML Kit's named logger (obfuscated name kept; ML Kit is not rebuilt): nothing is logged.
package com.google.android.gms.internal.mlkit_common;

public class zzss {
    public final String name;

    private zzss(String name) {
        this.name = name;
    }

    public static zzss zzb(String name) {
        return new zzss(name);
    }
}
