// Stand-in for ML Kit's translator event-type enum (com.google.android.gms.internal.mlkit_translate.zzoq):
// the kinds of translator events the app's logging code names.
package com.google.android.gms.internal.mlkit_translate;

public enum zzoq {
    ON_DEVICE_TRANSLATOR_CREATE,
    ON_DEVICE_TRANSLATOR_DOWNLOAD,
    ON_DEVICE_TRANSLATOR_TRANSLATE,
    REMOTE_MODEL_DELETE_ON_DEVICE
}
