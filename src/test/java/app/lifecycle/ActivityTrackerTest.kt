/*
 * Tests ForegroundTracker's rule for coming back to the foreground, with a PremiticidActivity
 * driven through its lifecycle. The screen is stopped, lastShownTime is moved back by hand by the
 * time the app is to have spent away, and the screen is restarted. After 31 s away the splash
 * EmpirevenuActivity is started; after 5 s nothing is. The last test builds that splash from the
 * started intent and checks that it only finishes.
 */
package app.lifecycle

import StringDecoder.StringDecoder
import android.os.Looper
import app.restart.ForegroundTracker
import dordano.autheuak.sinnar.ficklurtai.intertabl.PremiticidActivity
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    @Before
    fun nothingOpenYet() {
        // the tracker's state is static: other tests' screens must not count here
        EventBuffer.pending.clear()
        // skipNext is set false so the next return is not ignored. lastEventTime goes to 0, and
        // lastShownTime to now, so that only the amount subtracted later counts as time away.
        ForegroundTracker.skipNext.set(false)
        ForegroundTracker.lastEventTime = 0L
        ForegroundTracker.lastShownTime.set(System.currentTimeMillis())
    }

    @Test
    fun comingBackAfterTheTimeoutOpensTheSplashForTheAd() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(PremiticidActivity::class.java).setup()
        // Opening the screen for the first time must not start anything.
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
        // 5 s away is under the timeout (31 s opens the splash), so no screen is started.
        ForegroundTracker.lastShownTime.addAndGet(-5_000L)
        screen.restart().start().resume()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    // The splash that the return opens (its "from notification" flag set) tries its ad and then only
    // finishes: the user is back on the screen left, nothing is opened on top. Its first-run check reads a
    // permission and a preference under hidden names ("") and would send it to the language screen; the test
    // grants that permission to get past it.
    @Test
    fun theSplashOpenedOnReturnOnlyFinishes() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(StringDecoder.decode(byteArrayOf()))
        val screen = Robolectric.buildActivity(PremiticidActivity::class.java).setup()
        screen.pause().stop()
        ForegroundTracker.lastShownTime.addAndGet(-31_000L)
        screen.restart().start().resume()
        // The splash is built from the very intent the tracker started, so it carries the flags
        // and extras set on return.
        val splash = Robolectric.buildActivity(EmpirevenuActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Ten simulated seconds let the splash's ad attempt and its timed steps run out before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }
}
