/*
 * Writes debug and warning lines under one tag. debug drops null messages and those the tag's log
 * level hides, and canLog checks a different tag.
 */
package logging

import android.util.Log

/** The log of the animation loader and of the crash reporter's settings fetch. */
object Logger {
    @JvmField
    val instance = this

    @JvmStatic
    @JvmOverloads
    fun debug(message: String? = null) {
        if (message != null && Log.isLoggable("LOTTIE", Log.DEBUG)) Log.d("LOTTIE", message)
    }

    @JvmStatic
    fun warning(message: String) {
        Log.w("LOTTIE", message)
    }

    /** Whether messages of [level] are logged. */
    fun canLog(level: Int): Boolean = Log.isLoggable("FirebaseCrashlytics", level)
}
