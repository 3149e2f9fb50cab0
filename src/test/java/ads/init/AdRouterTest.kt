/*
 * Robolectric test of AdRouter.showInFrame when no ad has been loaded for the slot. The callbacks
 * only record what they receive, and the asserts follow the call with no looper idling, so the
 * answer and the failure action must both happen before showInFrame returns.
 */
package ads.init

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import app.ads.AdConfig2
import app.lifecycle.coroutines.DisposableAction
import app.lifecycle.coroutines.SuspendValueHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdRouterTest {

    // An app-open slot with no ad loaded: ActionHandler case 5 hands the answer to the waiting holder (its dispatch)
    // and runs the failure action, so the screen behind the ad goes on.
    @Test
    fun anAppOpenSlotWithNoAdTellsTheWaitingHolderAndRunsTheFailureAction() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val answers = ArrayList<Any?>()
        // Each value the holder is given lands in answers, so the count shows how often it was
        // told.
        val waiting = SuspendValueHolder { value: Any? -> answers.add(value); Unit }
        var shown = false
        var failed = false
        AdRouter().showInFrame(
            activity,
            AdConfig2.RESUME,
            FrameLayout(activity),
            DisposableAction { shown = true; Unit },
            waiting,
            DisposableAction { failed = true; Unit },
        )
        assertEquals(1, answers.size)
        assertTrue(failed)
        // The show action must not run in the same call.
        assertFalse(shown)
    }
}
