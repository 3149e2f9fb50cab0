package dordano.autheuak.sinnar.unwraiplin

import android.os.Looper
import app.restart.AppConstants
import app.restart.PrefsStore
import dordano.autheuak.sinnar.outenien.AppodullActivity
import dordano.autheuak.sinnar.scourrig.Acutiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.AdSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EmpirevenuActivityTest {

    @Test
    fun firstStartRunsTheSplashAndRoutesToTheLanguageScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, AdSettings.getApplication())
        Robolectric.buildActivity(EmpirevenuActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var next: android.content.Intent? = null
        for (second in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            next = shadowOf(app).nextStartedActivity
            if (next != null) break
        }
        assertEquals(AppodullActivity::class.java.name, next!!.component!!.className)
        // the launch was counted
        assertEquals(1, PrefsStore.readPreference<Int>(0, AppConstants.launchCountKey))
    }
}
