// Stand-in for ML Kit's translator-create event details (obfuscated name kept; ML Kit is not rebuilt).
package com.google.android.gms.internal.mlkit_translate;

public class zzoa {
    public zzoa zzd() {
        return this;
    }
}
