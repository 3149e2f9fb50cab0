// Stand-in for ML Kit's translator error-kind enum (renamed internals): the model-metadata failures the app's code names.
package com.google.android.gms.internal.mlkit_translate;

public enum zzsc {
    METADATA_FILE_UNAVAILABLE,
    METADATA_JSON_INVALID,
    METADATA_ENTRY_NOT_FOUND,
    METADATA_HASH_NOT_FOUND
}
