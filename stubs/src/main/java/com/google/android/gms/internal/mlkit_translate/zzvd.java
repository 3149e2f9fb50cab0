// Stand-in for an ML Kit translate internal class (obfuscated names kept as the callers spell them; ML Kit is not
// rebuilt): a log event ready to be logged.
package com.google.android.gms.internal.mlkit_translate;

public class zzvd {
    public final Object event;

    private zzvd(Object event) {
        this.event = event;
    }

    public static zzvd zzf(Object event) {
        return new zzvd(event);
    }
}
