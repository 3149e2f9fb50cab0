/*
 * Sends warnings to the Android log under one fixed tag.
 */
package mediautil

import android.util.Log

/** The media parsers' log. */
object MediaLog {
    @JvmStatic
    fun warn(message: String) {
        Log.w("MediaLog", message)
    }
}
