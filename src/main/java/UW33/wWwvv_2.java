/*
 * Static condition checks and log helpers. Each check throws an exception with no message when its
 * condition is false. Both log calls write under one fixed tag.
 */
package UW33;

import android.util.Log;

/** Checks and log calls of the media player; each hands on to the platform. */
public final class wWwvv_2 {
    /**
     * Shared by both log methods, so all their lines appear under one tag.
     */
    private static final String TAG = "ExoMediaPlayer";

    private wWwvv_2() {
    }

    /** Throws IllegalStateException unless [expression] holds. */
    public static void vUUvW(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Throws IllegalArgumentException unless [expression] holds. */
    public static void vvwwW(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Logs a warning. */
    public static void vwwUU(String message) {
        Log.w(TAG, message);
    }

    /** Logs an info message. */
    public static void vvwvU(String message) {
        Log.i(TAG, message);
    }
}
