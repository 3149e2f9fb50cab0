/*
 * Checks ForegroundTracker.shouldShowAd, which decides, when the app returns to the foreground,
 * whether the app-open ad comes up for a given activity. Each test starts from the same static
 * state set in the setup, with the last showing 31 s before now. The tests pass activity instances
 * that are only constructed and never taken through their lifecycle.
 */
package app.restart

import app.lifecycle.EventBuffer
import dordano.autheuak.sinnar.cliniuclea.elitur.FemalumblActivity
import dordano.autheuak.sinnar.ficklurtai.fracivi.StrielfarActivity
import dordano.autheuak.sinnar.ficklurtai.intertabl.PremiticidActivity
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForegroundTrackerTest {

    /**
     * Read once per test instance, and the setup and every call use this same time, so the 31 s
     * gap is exact.
     */
    private val now = System.currentTimeMillis()

    @Before
    fun backFromALongPause() {
        // the tracker's state is static; here the app was 31 s in the background (timeout 30 s)
        EventBuffer.pending.clear()
        // The static state carries over between tests, so each flag and buffer is put back before
        // the next test.
        ForegroundTracker.skipNext.set(false)
        ForegroundTracker.lastEventTime = 0L
        ForegroundTracker.lastShownTime.set(now - 31_000L)
    }

    // The open-with screen, the notification trampoline and the splash itself never bring the ad,
    // even after the timeout; an ordinary screen does.
    @Test
    fun theEntryScreensNeverBringTheAdOnReturn() {
        assertFalse(ForegroundTracker.shouldShowAd(Robolectric.buildActivity(StrielfarActivity::class.java).get(), now))
        assertFalse(ForegroundTracker.shouldShowAd(Robolectric.buildActivity(FemalumblActivity::class.java).get(), now))
        assertFalse(ForegroundTracker.shouldShowAd(Robolectric.buildActivity(EmpirevenuActivity::class.java).get(), now))
        assertTrue(ForegroundTracker.shouldShowAd(Robolectric.buildActivity(PremiticidActivity::class.java).get(), now))
    }

    // While a splash is still open behind the screen, no second splash is started.
    @Test
    fun noSecondSplashWhileOneIsOpen() {
        // An activity left in EventBuffer.pending stands for a splash still open, and that alone
        // turns the otherwise expected true into false.
        EventBuffer.pending.add(Robolectric.buildActivity(EmpirevenuActivity::class.java).get())
        assertFalse(ForegroundTracker.shouldShowAd(Robolectric.buildActivity(PremiticidActivity::class.java).get(), now))
    }
}
