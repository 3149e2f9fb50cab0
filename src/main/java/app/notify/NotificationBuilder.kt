/*
 * Builds custom-view notifications in two stages: create configures a NotificationCompat builder,
 * and build copies icon, time, delete intent and three flags from the plain Notification onto it,
 * ignoring its other fields.
 */
package app.notify

import android.app.Notification
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.reader.reapdf.edi.R
import settings.AdSettings

/** Builds a content notification from its three custom views; hands on to NotificationCompat.Builder. */
class NotificationBuilder private constructor(private val compat: NotificationCompat.Builder) {

    /** Fields set directly on the notification (delete intent, flags); [build] hands them to the builder. */
    val builder: Notification = Notification()

    /** Sets or clears [flag]. */
    fun setFlag(flag: Int, value: Boolean) {
        // Other bits are kept; with FLAG_AUTO_CANCEL (0x10) already set, setting
        // FLAG_ONGOING_EVENT (0x2) gives 0x12, and clearing it gives 0x10 again.
        builder.flags = if (value) builder.flags or flag else builder.flags and flag.inv()
    }

    /**
     * Fields are copied at each call, so flags changed after one build still reach the next.
     */
    fun build(): Notification = applyFields(compat, builder).build()

    companion object {
        /**
         * A notification on [channelId] in [group], showing views[0] collapsed, views[1] expanded
         * and views[2] as heads-up.
         */
        @JvmStatic
        fun create(channelId: String, group: String, views: Array<RemoteViews>): NotificationBuilder {
            val context = AdSettings.getAppContext()
            // Below API 33 the mipmap icon is used, from 33 on the drawable.
            val smallIcon = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) R.mipmap.sorrltrat else R.drawable.otherurgla
            // views needs at least three entries, or indexing throws
            // ArrayIndexOutOfBoundsException.
            val compat = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setGroup(group)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(views[0])
                .setCustomBigContentView(views[1])
                .setCustomHeadsUpContentView(views[2])
                .setWhen(System.currentTimeMillis())
            return NotificationBuilder(compat)
        }

        /** Hands the fields set on [notification] to [builder]. */
        @JvmStatic
        fun applyFields(builder: NotificationCompat.Builder, notification: Notification): NotificationCompat.Builder {
            if (notification.icon != 0) {
                builder.setSmallIcon(notification.icon)
            }
            // Notification() stores the current time, so this usually replaces create's timestamp
            // with when the wrapper was made.
            if (notification.`when` != 0L) {
                builder.setWhen(notification.`when`)
            }
            if (notification.deleteIntent != null) {
                builder.setDeleteIntent(notification.deleteIntent)
            }
            // Each flag sets its option both ways: with flags 0x10, autoCancel is true and ongoing
            // and onlyAlertOnce are false.
            return builder
                .setOngoing(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
                .setAutoCancel(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
                .setOnlyAlertOnce(notification.flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
        }
    }
}
