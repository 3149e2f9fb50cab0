package app.lifecycle

import app.restart.ForegroundTracker
import dordano.autheuak.sinnar.ficklurtai.intertabl.PremiticidActivity
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    @Before
    fun nothingOpenYet() {
        // the tracker's state is static: other tests' screens must not count here
        EventBuffer.pending.clear()
        ForegroundTracker.skipNext.set(false)
        ForegroundTracker.lastEventTime = 0L
        ForegroundTracker.lastShownTime.set(System.currentTimeMillis())
    }

    @Test
    fun comingBackAfterTheTimeoutOpensTheSplashForTheAd() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(PremiticidActivity::class.java).setup()
        assertNull(shadowOf(app).nextStartedActivity)
        screen.pause().stop()
        // 31 s in the background (the tracker reads the wall clock)
        ForegroundTracker.lastShownTime.addAndGet(-31_000L)
        screen.restart().start().resume()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(EmpirevenuActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun comingBackBeforeTheTimeoutOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(PremiticidActivity::class.java).setup()
        assertNull(shadowOf(app).nextStartedActivity)
        screen.pause().stop()
        ForegroundTracker.lastShownTime.addAndGet(-5_000L)
        screen.restart().start().resume()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
