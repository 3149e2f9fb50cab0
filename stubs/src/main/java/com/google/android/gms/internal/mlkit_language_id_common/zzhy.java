// Stand-in for an ML Kit telemetry event type (ML Kit is not rebuilt).
package com.google.android.gms.internal.mlkit_language_id_common;

public enum zzhy {
    ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE
}
