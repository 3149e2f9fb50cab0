// Stand-in for ML Kit's translator event-details builder (obfuscated name kept; ML Kit is not rebuilt): takes the
// values that the app's logging code sets; nothing is logged.
package com.google.android.gms.internal.mlkit_translate;

public class zzoa {
    public zzoa zza(long durationMillis) {
        return this;
    }

    public zzoa zzb(zzop resultCode) {
        return this;
    }

    public zzoa zzc(boolean flag) {
        return this;
    }

    public zzoc zzd() {
        return new zzoc();
    }
}
