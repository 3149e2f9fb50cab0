/*
 * Gets click timestamps from SharedHelpers.currentTime, passing the byte array and the view
 * through unchanged.
 */
package timing

import android.view.View
import app.util.SharedHelpers

/** The time of a click, for the 500 ms click debouncing of the listeners (SharedHelpers.currentTime). */
object ClickTimer {
    @JvmStatic
    fun currentTimeMillis(encodedName: ByteArray, view: View): Long = SharedHelpers.currentTime(encodedName, view)
}
