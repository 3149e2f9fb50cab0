package com.google.android.gms.internal.mlkit_translate;

/** Stand-in for ML Kit's translator result-code enum (obfuscated name kept; ML Kit is not rebuilt): the two codes the project names. */
public enum zzop {
    NO_ERROR,
    UNKNOWN_ERROR;

    /** The code that the metrics carry. */
    public int zza() {
        return ordinal();
    }
}
