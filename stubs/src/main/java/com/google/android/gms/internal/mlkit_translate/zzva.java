package com.google.android.gms.internal.mlkit_translate;

/** Stand-in for an ML Kit translate internal class (obfuscated name kept; ML Kit is not rebuilt): only the members the project calls; nothing is logged. */
public class zzva {
    public void zzc(int eventId, int resultCode, long startMillis, long endMillis) {
    }

    /** Logs [event] of [type]: nothing is logged. */
    public void zzd(zzvd event, zzoq type) {
    }
}
