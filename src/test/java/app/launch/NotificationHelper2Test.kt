/*
 * Posts the shortcut notification through NotificationHelper2.postNotificationIfNeeded(true). It
 * then checks in Robolectric's notification manager that the notification is there, marked
 * ongoing, and carries both a collapsed and an expanded custom view.
 */
package app.launch

import android.app.NotificationManager
import android.content.Context
import dordano.autheuak.sinnar.cliniuclea.elitur.FemalumblActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationHelper2Test {

    @Test
    fun theShortcutNotificationIsPostedOngoingWithItsViews() {
        val app = RuntimeEnvironment.getApplication()
        NotificationHelper2.postNotificationIfNeeded(true)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is looked up by the fixed id the helper posts it under; null here means
        // nothing was posted.
        val notification = shadowOf(manager).getNotification(10225562)
        assertNotNull(notification)
        assertTrue(notification.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
        assertNotNull(notification.contentView)
        assertNotNull(notification.bigContentView)
    }
}
