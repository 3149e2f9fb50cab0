// Stand-in for an ML Kit telemetry options builder (ML Kit is not rebuilt): keeps the options it is given.
package com.google.android.gms.internal.mlkit_vision_document_scanner;

public final class zznu {
    private Object options;

    public zznu zze(Object options) {
        this.options = options;
        return this;
    }

    /** The options built. */
    public Object zzg() {
        return options;
    }
}
