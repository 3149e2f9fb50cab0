package dordano.autheuak.sinnar.cliniuclea.modtangl

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import app.launch.PopupScheduler
import app.launch.ViewMode
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PrevustaiServiceTest {

    @Test
    fun aPushedRouteIsPostedAsANotification() {
        val app = RuntimeEnvironment.getApplication()
        // a batch still being posted by an earlier test would make the scheduler skip this one
        kotlinx.coroutines.runBlocking { PopupScheduler.runningJob?.join() }
        val service = Robolectric.setupService(PrevustaiService::class.java)
        // the data is keyed by what the service looks the route up under (a hidden key, "" here)
        val data = Bundle().apply { putString("google.message_id", "m1"); putString("", ViewMode.DISSEENC.code) }
        service.onMessageReceived(RemoteMessage(data))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var posted: android.app.Notification? = null
        for (step in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            posted = manager.activeNotifications.firstOrNull { it.id == ViewMode.DISSEENC.ordinal + 2000 }?.notification
            if (posted != null) break
        }
        assertNotNull(posted)
    }
}
