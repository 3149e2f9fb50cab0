/*
 * Builds a notification channel at default importance and turns its badge on. The RequiresApi mark
 * on the object means callers check for API 26 before calling either method.
 */
package compat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** Notification channel calls of API 26 and up. */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelCompat {
    @JvmStatic
    fun createChannel(id: String, name: String): NotificationChannel =
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)

    /** The channel's notifications show on the app icon's badge. */
    @JvmStatic
    fun configureChannel(channel: NotificationChannel) {
        channel.setShowBadge(true)
    }
}
