// Stand-in for ML Kit's language pair builder (obfuscated name kept; ML Kit is not rebuilt).
package com.google.android.gms.internal.mlkit_translate;

public class zztc {
    private String source;
    private String target;

    public zztc zza(String source) {
        this.source = source;
        return this;
    }

    public zztc zzb(String target) {
        this.target = target;
        return this;
    }

    public zzte zzc() {
        return new zzte(source, target);
    }
}
