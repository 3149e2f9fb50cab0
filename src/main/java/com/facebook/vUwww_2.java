/*
 * Keeps an integer kind that tells holders which instance they hold, and hands back the shared
 * Pledgknob for a context. Two static helpers turn a stored ordinal back into its ViewMode and
 * write a formatted debug line only when Android allows debug logging for the tag.
 */
package com.facebook;

import android.content.Context;
import android.util.Log;

import app.launch.ViewMode;
import dordano.autheuak.sinnar.distars.Pledgknob;

/**
 * Small classes that R8 merged under this name; the kind says which instance it is (markers and
 * listeners their holders keep). Statically: the launch route of an ordinal, and the analytics
 * SDK's debug log, which is a stand-in that writes to the Android log only when that tag is
 * loggable (the SDK itself is not rebuilt).
 */
public final class vUwww_2 {
    public final int kind;

    public vUwww_2(int kind) {
        this.kind = kind;
    }

    /** The app's database (kind 26 is the database's companion). */
    public Pledgknob forContext(Context context) {
        return Pledgknob.getInstance(context);
    }

    /** The launch route with [ordinal]. */
    public static ViewMode wWwvw(int ordinal) {
        // An ordinal outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; with
        // three constants, ordinal 3 fails.
        return ViewMode.values()[ordinal];
    }

    /** Logs a formatted message for [behavior] under [tag] when that tag is loggable at debug level. */
    public static void vvwvU(Object behavior, String tag, String format, Object... args) {
        // The message is formatted only after this check passes, so a silenced tag skips
        // String.format and any format error it would raise.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, args));
        }
    }
}
