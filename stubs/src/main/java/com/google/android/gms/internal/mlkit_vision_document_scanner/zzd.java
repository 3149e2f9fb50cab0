// Stand-in for a Play services PendingIntent helper (Play services are not rebuilt): hands on to the platform.
package com.google.android.gms.internal.mlkit_vision_document_scanner;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class zzd {
    private zzd() {
    }

    /** An activity PendingIntent for {@code intent} with {@code flags}; {@code extraFlags} adds to them. */
    public static PendingIntent zza(Context context, int requestCode, Intent intent, int flags, int extraFlags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags | extraFlags);
    }
}
