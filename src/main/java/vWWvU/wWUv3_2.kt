package vWWvU

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** Notification calls of API 26 and up. */
object wWUv3_2 {
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun wWwvv(manager: NotificationManager, channel: NotificationChannel) = manager.createNotificationChannel(channel)
}
