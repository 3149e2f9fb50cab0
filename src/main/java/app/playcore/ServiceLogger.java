/*
 * Prefixes each message with the client's tag and writes it under the fixed PlayCore log tag.
 * Formatting happens only when that tag's level is loggable. The debug path and the error path
 * each have an alias that forwards unchanged.
 */
package app.playcore;

import android.util.Log;

import java.util.Locale;

/** Logs the integrity client's steps under [tag] (debug) and its failures (error). */
public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        // The check runs before String.format, so a disabled level costs no formatting.
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            // Locale.US keeps number formatting the same on every device.
            Log.d("PlayCore", tag + " : " + String.format(Locale.US, format, args));
        }
    }

    /** The same as {@link #log}, for a request sent to the service. */
    public void logRequest(String format, Object... args) {
        log(format, args);
    }

    public void logError(Throwable error, String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", tag + " : " + String.format(Locale.US, format, args), error);
        }
    }

    /** The same as {@link #logError}, under the name some callers use. */
    public void query(Throwable error, String format, Object... args) {
        logError(error, format, args);
    }
}
