package vWWvU

import android.app.NotificationManager
import android.content.Context

/** Holds the platform notification manager of [context]. */
class wvvWv_2(context: Context) {
    @JvmField
    val vvwvv: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
