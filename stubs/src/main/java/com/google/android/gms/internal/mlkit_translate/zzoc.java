package com.google.android.gms.internal.mlkit_translate;

/** Stand-in for ML Kit's translator inference event (obfuscated name kept; ML Kit is not rebuilt): only the type the project names. */
public class zzoc {
}
