// Stand-in for a Firebase Messaging helper: whether the app holds a permission.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.pm.PackageManager;

public final class EventLogger {
    private EventLogger() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
