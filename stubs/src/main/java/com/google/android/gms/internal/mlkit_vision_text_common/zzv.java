package com.google.android.gms.internal.mlkit_vision_text_common;

/** Stand-in for an ML Kit text recognition internal class (ML Kit is not rebuilt). */
public class zzv {
}
