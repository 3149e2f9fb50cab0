// Stand-in for ML Kit's scanner failure reasons (ML Kit is not rebuilt).
package com.google.android.gms.internal.mlkit_vision_document_scanner;

public enum zzmk {
    UNKNOWN_ERROR,
    LOW_MEMORY,
    GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD
}
