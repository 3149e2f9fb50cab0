/*
 * Every message is written at debug level under the one fixed tag.
 */
package app.common

import android.util.Log

/** Writes debug messages to the log. */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
