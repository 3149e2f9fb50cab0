// Stand-in for an ML Kit telemetry event builder (ML Kit is not rebuilt): keeps the options it is given.
package com.google.android.gms.internal.mlkit_vision_document_scanner;

public final class zzmm {
    public Object options;

    public zzmm zzc(Object options) {
        this.options = options;
        return this;
    }
}
