/*
 * Robolectric tests for GoalatioActivity's switch and hint rows. The Before hook clears the shared
 * preferences and EventBuffer.pending, so each test starts like a fresh install. The After hook
 * clears the preferences again and resets the default night mode to follow-system, because the
 * theme test changes it for the whole process. The theme test flips the toggle, checks the stored
 * number and waits on pendingJob for the restart. The other test checks that the hint row starts
 * ContndencActivity.
 */
package dordano.autheuak.sinnar.oxygeprob

import android.content.SharedPreferences
import android.os.Looper
import app.restart.PrefsStore
import app.share.pendingJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import app.ui.binding.SwitchRowBinding
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import dordano.autheuak.sinnar.outenien.ContndencActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoalatioActivityTest {

    // the preferences are held in a static: leave none of this test's values to the next test
    @After
    fun clearPreferences() {
        (app.restart.PrefsStore.preferences.value as android.content.SharedPreferences).edit().clear().commit()
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Before
    fun freshInstall() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
        // the restart finishes every tracked screen: only this test's screens are tracked
        app.lifecycle.EventBuffer.pending.clear()
    }

    @Test
    fun switchingTheThemeStoresItAndRestartsOnTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(GoalatioActivity::class.java).setup().get()
        val binding = activity.binding as SwitchRowBinding
        // Flips whichever state the toggle starts in, so the test behaves the same whatever theme
        // is current.
        val dark = !binding.toggle.isChecked
        binding.toggle.isChecked = dark
        // Dark is stored as 1 and light as 2. The 0 passed in is the default given when nothing is
        // stored, so a missing write fails the check.
        assertEquals(if (dark) 1 else 2, PrefsStore.readPreference<Int>(0, ""))
        // the restart runs on a background coroutine after a short delay: wait for it
        // (not idling the main thread after it: the new night mode recreates every live screen, other tests' too)
        runBlocking { withTimeout(5000) { pendingJob!!.join() } }
        // Only the main screen is expected as the next start; the settings screen itself must be
        // finishing.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SeninlesActivity::class.java.name, next!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theLanguageRowOpensTheLanguageScreen() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(GoalatioActivity::class.java).setup().get()
        (activity.binding as SwitchRowBinding).hintText.performClick()
        assertEquals(ContndencActivity::class.java.name, shadowOf(app).nextStartedActivity!!.component!!.className)
    }
}
