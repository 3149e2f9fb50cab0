/*
 * The SDK level is read once, when Platform is first used.
 */
package app.common

import android.os.Build

/** The platform the app runs on. */
object Platform {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
