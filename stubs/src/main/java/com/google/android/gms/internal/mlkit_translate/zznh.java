// Stand-in for an ML Kit translate internal class (obfuscated names kept as the callers spell them; ML Kit is not
// rebuilt): the builder of a model-delete event's details (model type, success).
package com.google.android.gms.internal.mlkit_translate;

public class zznh {
    private zzoz modelType;
    private boolean success;

    public zznh zzb(zzoz modelType) {
        this.modelType = modelType;
        return this;
    }

    public zznh zza(boolean success) {
        this.success = success;
        return this;
    }

    /** The details built. */
    public Object[] zzc() {
        return new Object[]{modelType, success};
    }
}
