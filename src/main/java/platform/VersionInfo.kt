/*
 * Read once when the object is first used, which is enough because SDK_INT does not change while
 * the app runs.
 */
package platform

import android.os.Build

object VersionInfo {
    /** The device's API level. */
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
