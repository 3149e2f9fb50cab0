// Stand-in for ML Kit's translator log event builder (obfuscated name kept; ML Kit is not rebuilt): holds what the
// event would carry; nothing is logged.
package com.google.android.gms.internal.mlkit_translate;

public class zzsb {
    public zzte languagePair;
    public Object details;

    public zzsb zze(zzte languagePair) {
        this.languagePair = languagePair;
        return this;
    }

    public zzsb zzb(Object details) {
        this.details = details;
        return this;
    }

    public zzsb zzc(int sourceLength) {
        return this;
    }

    public zzsb zzd(int errorCode) {
        return this;
    }

    public zzsb zzf(int resultLength) {
        return this;
    }

    public zzsb zzh(int errorCode) {
        return this;
    }
}
