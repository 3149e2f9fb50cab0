/*
 * Writes an error and its throwable to logcat under the tag Logger.
 */
package app.logging

import android.util.Log

object Logger {
    @JvmStatic
    fun error(message: String, error: Throwable?) {
        Log.e("Logger", message, error)
    }
}
