package vWWvU

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

/** Builds a notification; each member hands on to androidx's NotificationCompat.Builder. */
class wvvWU_2(context: Context, channelId: String) {
    private val compat = NotificationCompat.Builder(context, channelId)

    /** Fields set directly on the notification (icon, time, flags); [wWwvv] hands them to the builder. */
    val wWUw3: Notification = Notification()

    /** Accent color. */
    var wU33w: Int
        get() = compat.color
        set(value) {
            compat.setColor(value)
        }

    /** Title. */
    var wWwvU: CharSequence? = null
        set(value) {
            field = value
            compat.setContentTitle(value)
        }

    /** Expanded custom view. */
    var vwwUU: RemoteViews? = null
        set(value) {
            field = value
            compat.setCustomBigContentView(value)
        }

    /** Collapsed custom view. */
    var vUwww: RemoteViews? = null
        set(value) {
            field = value
            compat.setCustomContentView(value)
        }

    /** Priority. */
    var wv33v: Int
        get() = compat.priority
        set(value) {
            compat.setPriority(value)
        }

    /** Whether the time is shown. */
    var wv33w: Boolean = true
        set(value) {
            field = value
            compat.setShowWhen(value)
        }

    /** Sets the style. */
    fun wWwwU(style: NotificationCompat.Style?) {
        compat.setStyle(style)
    }

    /** Sets the sound; null for none. */
    fun vvwwU(sound: android.net.Uri?) {
        compat.setSound(sound)
    }

    /** Sets or clears [flag]. */
    fun vvwwW(flag: Int, value: Boolean) {
        wWUw3.flags = if (value) wWUw3.flags or flag else wWUw3.flags and flag.inv()
    }

    fun wWwvv(): Notification = applyFields(compat, wWUw3).build()

    companion object {
        /** Hands the fields set on [notification] to [builder]. */
        @JvmStatic
        fun applyFields(builder: NotificationCompat.Builder, notification: Notification): NotificationCompat.Builder {
            if (notification.icon != 0) {
                builder.setSmallIcon(notification.icon)
            }
            if (notification.`when` != 0L) {
                builder.setWhen(notification.`when`)
            }
            if (notification.deleteIntent != null) {
                builder.setDeleteIntent(notification.deleteIntent)
            }
            return builder
                .setOngoing(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
                .setAutoCancel(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
                .setOnlyAlertOnce(notification.flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
        }
    }
}
