/*
 * Checks that both buttons of the permission intro lead on to SeninlesActivity and finish the
 * intro. clickAndGetNext builds the screen, clicks the primary or the secondary button and polls
 * the main looper for up to five simulated seconds until an activity start is recorded, returning
 * the screen with that intent, or with null if none came.
 */
package dordano.autheuak.sinnar.ficklurtai.intertabl

import android.os.Looper
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PremiticidActivityTest {

    private fun clickAndGetNext(primary: Boolean): Pair<PremiticidActivity, android.content.Intent?> {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PremiticidActivity::class.java).setup().get()
        val binding = activity.binding as binding.PremiticidBinding
        (if (primary) binding.primaryButton else binding.secondaryButton).performClick()
        var next: android.content.Intent? = null
        // Five one-second rounds with no real sleep, so the next screen has to start from
        // main-looper work alone.
        for (second in 0 until 5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            next = shadowOf(app).nextStartedActivity
            if (next != null) break
        }
        return activity to next
    }

    @Test
    fun skipGoesOnToTheMainScreen() {
        val (activity, next) = clickAndGetNext(primary = false)
        assertEquals(SeninlesActivity::class.java.name, next!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun grantWithNothingLeftToAskGoesOnToTheMainScreen() {
        val (activity, next) = clickAndGetNext(primary = true)
        assertEquals(SeninlesActivity::class.java.name, next!!.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
