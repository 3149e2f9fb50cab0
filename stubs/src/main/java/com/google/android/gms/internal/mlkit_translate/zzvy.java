// Stand-in for ML Kit's usage event kinds (obfuscated name kept; ML Kit is not rebuilt): the one the project names.
package com.google.android.gms.internal.mlkit_translate;

public enum zzvy {
    zza
}
