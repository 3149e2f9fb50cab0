// Stand-in for an ML Kit telemetry options builder (ML Kit is not rebuilt): keeps the model description.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zziu {
    private Object modelInfo;

    public zziu zzf(Object modelInfo) {
        this.modelInfo = modelInfo;
        return this;
    }

    /** The options built: the model description. */
    public Object zzi() {
        return modelInfo;
    }
}
