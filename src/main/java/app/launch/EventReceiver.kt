/*
 * Reacts to broadcasts. STATE_CHANGED clears badge tags for routes whose notification is gone, and
 * every other action asks NotificationHelper2 to post its notification if needed.
 */
package app.launch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Keeps the notifications in step with the device: when a content notification is dismissed
 * its badge tag goes, and on the other events the toolbar notification is posted again if it is
 * missing.
 */
class EventReceiver : BroadcastReceiver() {
    /** When this receiver was registered. */
    var watchdog: Long = 0L

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_STATE_CHANGED -> {
                // A route's notification id is 2000 plus its ordinal, so RECENT_FILE (7) is 2007.
                // Any route without an active id loses its badge tag, even if it never had one.
                val active = NotificationHelper.notificationManager.activeNotifications.map { it.id }.toSet()
                for (mode in ViewMode.values()) {
                    if (mode.ordinal + 2000 !in active) {
                        BadgeManager.removeTag(mode.name)
                    }
                }
            }
            else -> NotificationHelper2.postNotificationIfNeeded()
        }
    }

    companion object {
        /**
         * STATE_SET and the three system actions all take the else branch.
         */
        const val ACTION_STATE_SET = "com.reader.reapdf.edi.action.STATE_SET"
        /** Sent when a content notification is dismissed. */
        const val ACTION_STATE_CHANGED = "com.reader.reapdf.edi.action.STATE_CHANGED"
        const val ACTION_DEVICE_EVENT = Intent.ACTION_SCREEN_ON
        const val ACTION_DEVICE_REQUEST = Intent.ACTION_USER_PRESENT
        const val ACTION_TIMED_CHECK = Intent.ACTION_TIME_TICK
    }
}
