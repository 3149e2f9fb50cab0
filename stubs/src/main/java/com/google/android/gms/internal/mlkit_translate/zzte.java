// Stand-in for ML Kit's language pair record (obfuscated name kept; ML Kit is not rebuilt).
package com.google.android.gms.internal.mlkit_translate;

public class zzte {
    public final String source;
    public final String target;

    public zzte(String source, String target) {
        this.source = source;
        this.target = target;
    }
}
