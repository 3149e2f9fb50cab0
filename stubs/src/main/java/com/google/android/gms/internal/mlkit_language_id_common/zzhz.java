// Stand-in for an ML Kit telemetry event builder (ML Kit is not rebuilt): keeps what it is given.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zzhz {
    public Object options;
    public Object modelOptions;

    public zzhz zzc(Object options) {
        this.options = options;
        return this;
    }

    public zzhz zze(Object modelOptions) {
        this.modelOptions = modelOptions;
        return this;
    }
}
