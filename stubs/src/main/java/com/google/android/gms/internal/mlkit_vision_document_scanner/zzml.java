// Stand-in for an ML Kit telemetry event type (ML Kit is not rebuilt).
package com.google.android.gms.internal.mlkit_vision_document_scanner;

public enum zzml {
    ON_DEVICE_DOCUMENT_SCANNER_UI_CREATE
}
