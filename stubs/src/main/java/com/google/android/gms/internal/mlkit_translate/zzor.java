// Stand-in for an ML Kit translate internal class (obfuscated names kept as the callers spell them; ML Kit is not
// rebuilt): the builder of a model-delete log event.
package com.google.android.gms.internal.mlkit_translate;

public class zzor {
    private Object details;

    public zzor zzf(Object details) {
        this.details = details;
        return this;
    }
}
