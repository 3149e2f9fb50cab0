package dordano.autheuak.sinnar.cliniuclea.elitur

import StringDecoder.StringDecoder
import android.content.Intent
import app.launch.BadgeManager
import app.launch.Level
import app.launch.NotificationHelper
import app.launch.NotificationHelper2
import app.launch.NotificationType
import app.launch.RequestParamProvider
import app.launch.ViewMode
import kotlinx.coroutines.runBlocking
import launch.PayloadKind
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FemalumblActivityTest {

    @Test
    fun aShortcutTapOpensTheSplashInANewTaskAndFinishes() {
        val app = RuntimeEnvironment.getApplication()
        // the intent that the shortcut notification's first button sends
        val tap = shadowOf(NotificationHelper2.createPendingIntent(NotificationType.PRIMARY_ACTION, "")).savedIntent
        assertEquals(FemalumblActivity::class.java.name, tap.component!!.className)
        val activity = Robolectric.buildActivity(FemalumblActivity::class.java, tap).create().get()
        val next = shadowOf(app).nextStartedActivity
        // the extras' keys are hidden (all ""): no valid route is read, so the tap goes to the splash
        assertEquals(EmpirevenuActivity::class.java.name, next!!.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(activity.isFinishing)
    }

    // A tap that names its route (payload kind NOTIFICATION) cancels that route's notification and drops
    // its badge tag. The program's own pending intents never get here: their last extra under the one hidden
    // key ("") is a String, so no kind is read (test above); under that key NOTIFICATION's ordinal 1 is also
    // the route DISSEENC. The choice of target then compares a hidden config value, so the splash is opened.
    @Test
    fun aTapThatNamesItsRouteCancelsThatRoutesNotification() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            NotificationHelper.postNotification(RequestParamProvider(ViewMode.DISSEENC, Level.DEFAULT, emptyMap()), Level.DEFAULT)
        }
        val manager = shadowOf(NotificationHelper.notificationManager)
        val id = ViewMode.DISSEENC.ordinal + 2000
        assertNotNull(manager.getNotification(NotificationHelper.notificationTag, id))
        assertTrue(BadgeManager.getTags().contains(ViewMode.DISSEENC.name))
        val tap = Intent(app, FemalumblActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf()), PayloadKind.NOTIFICATION.ordinal)
        Robolectric.buildActivity(FemalumblActivity::class.java, tap).create()
        assertNull(manager.getNotification(NotificationHelper.notificationTag, id))
        assertFalse(BadgeManager.getTags().contains(ViewMode.DISSEENC.name))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(EmpirevenuActivity::class.java.name, next!!.component!!.className)
        assertEquals(ViewMode.DISSEENC.ordinal, next.getIntExtra(StringDecoder.decode(byteArrayOf()), -1))
    }
}
