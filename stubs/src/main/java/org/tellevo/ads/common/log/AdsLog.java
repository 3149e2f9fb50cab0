// Stand-in for the Tellevo ads SDK's log helper (org.tellevo.ads.common.log.AdsLog): formats the
// message with its arguments and writes it to the Android log under the given tag.
package org.tellevo.ads.common.log;

import android.util.Log;

public final class AdsLog {
    private static final String TAG = "AdsLog";

    private AdsLog() {
    }

    private static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(message, args);
        } catch (RuntimeException e) {
            return message;
        }
    }

    public static void dTag(String tag, String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public static void iTag(String tag, String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    /** The form that passes the format and its arguments as one array (format first). */
    public static void iTag(String tag, Object[] formatAndArgs) {
        if (formatAndArgs == null || formatAndArgs.length == 0) {
            Log.i(tag, "");
            return;
        }
        Object[] args = new Object[formatAndArgs.length - 1];
        System.arraycopy(formatAndArgs, 1, args, 0, args.length);
        Log.i(tag, format(String.valueOf(formatAndArgs[0]), args));
    }

    public static void eTag(String tag, String message, Object... args) {
        Log.e(tag, format(message, args));
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }
}
