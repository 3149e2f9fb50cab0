/*
 * SDK_INT is read once, when the object is first loaded.
 */
package app.media

import android.os.Build

// The device's API level.
object AppOpenAdHandler {
    @JvmField
    val sdkVersion: Int = Build.VERSION.SDK_INT
}
