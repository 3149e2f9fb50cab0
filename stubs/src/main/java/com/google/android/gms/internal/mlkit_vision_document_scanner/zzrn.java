// Stand-in for an ML Kit telemetry wrapper (ML Kit is not rebuilt): the event as built.
package com.google.android.gms.internal.mlkit_vision_document_scanner;

public final class zzrn {
    public final zzmm event;

    private zzrn(zzmm event) {
        this.event = event;
    }

    public static zzrn zze(zzmm event) {
        return new zzrn(event);
    }
}
