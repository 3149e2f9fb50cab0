/*
 * Subtracts the uptime elapsed since process start from the current time, once, when the object
 * loads.
 */
package app.startup

import android.os.Process
import android.os.SystemClock

/** When this app's process started, in wall-clock milliseconds. */
object AppStart {
    @JvmField
    val startTimeMillis: Long =
        System.currentTimeMillis() - (SystemClock.uptimeMillis() - Process.getStartUptimeMillis())
}
