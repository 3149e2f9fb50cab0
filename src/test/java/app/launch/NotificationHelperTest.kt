/*
 * Tests trimActiveNotifications, which NotificationHelper runs before posting a pushed route.
 * showThree posts one plain notification per ViewMode under the helper's tag with id ordinal +
 * 2000. It advances the clock a second between posts so that the first one posted is the oldest.
 * Each test then trims for a route, compares the set of ids left active, and checks that the
 * SuspendValueHolder handed in is no longer pending.
 */
package app.launch

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.lifecycle.coroutines.SuspendValueHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationHelperTest {

    private fun showThree(modes: List<ViewMode>): NotificationManager {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        modes.forEach { mode ->
            val notification = Notification.Builder(app, "push").setSmallIcon(android.R.drawable.ic_dialog_info).build()
            // The same tag and id scheme as the helper's own posts, so the trim treats these as
            // the app's notifications; for example, DISSEENC gets DISSEENC.ordinal + 2000.
            manager.notify(NotificationHelper.notificationTag, mode.ordinal + 2000, notification)
            // the post time is the clock of the test: move it on between posts
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        return manager
    }

    // Before a pushed route is posted, trimActiveNotifications makes room; with three of the app's notifications
    // up and the new route not among them, the oldest is cancelled (two stay) and the posting goes on.
    @Test
    fun withThreeUpTheOldestIsCancelledBeforeTheNewOneIsPosted() {
        val manager = showThree(listOf(ViewMode.DISSEENC, ViewMode.TRANSTAL, ViewMode.VACHODO))
        val next = SuspendValueHolder()
        // POSTLEVAN is not among the three, so the oldest one, DISSEENC (posted first), is the one
        // cancelled.
        runBlocking { NotificationHelper.trimActiveNotifications(ViewMode.POSTLEVAN, next) }
        assertEquals(
            setOf(ViewMode.TRANSTAL.ordinal + 2000, ViewMode.VACHODO.ordinal + 2000),
            manager.activeNotifications.map { it.id }.toSet(),
        )
        // The holder must have been resolved by the trim rather than left waiting.
        assertFalse(next.pending)
    }

    // With three up and the route already among them, only its own notification is cancelled (to be posted anew).
    @Test
    fun withThreeUpARouteAlreadyShownReplacesOnlyItself() {
        val manager = showThree(listOf(ViewMode.DISSEENC, ViewMode.TRANSTAL, ViewMode.VACHODO))
        val next = SuspendValueHolder()
        // TRANSTAL is the middle post. If the oldest had been cancelled, DISSEENC would be gone;
        // the expected set shows that only TRANSTAL went.
        runBlocking { NotificationHelper.trimActiveNotifications(ViewMode.TRANSTAL, next) }
        assertEquals(
            setOf(ViewMode.DISSEENC.ordinal + 2000, ViewMode.VACHODO.ordinal + 2000),
            manager.activeNotifications.map { it.id }.toSet(),
        )
        assertFalse(next.pending)
    }
}
