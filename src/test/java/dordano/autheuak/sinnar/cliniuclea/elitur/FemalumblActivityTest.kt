package dordano.autheuak.sinnar.cliniuclea.elitur

import android.content.Intent
import app.launch.NotificationHelper2
import app.launch.NotificationType
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity
import org.junit.Assert.assertEquals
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
}
