// Stand-in for an ML Kit translate internal enum (obfuscated name kept as the callers spell it; ML Kit is not
// rebuilt): the kinds of models an event is about.
package com.google.android.gms.internal.mlkit_translate;

public enum zzoz {
    BASE_TRANSLATE
}
