/*
 * Robolectric test that asks AdManager.loadBanner to fill a container set as the activity's
 * content, then waits for the answer given to its callback.
 */
package app.ads

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BannerSlotTest {

    // A screen's banner slot (AdManager.loadBanner): the load's answer goes to PdfLambda case 2,
    // which tells the screen false when no ad came and leaves the slot as the screen laid it out.
    @Test
    fun aBannerThatDoesNotLoadTellsTheScreenAndLeavesTheSlot() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val answers = ArrayList<Any?>()
        AdManager.loadBanner(activity, AdConfig2.BANNER, container) { answers.add(it); Unit }
        // Polls at most 40 rounds of 50 ms real sleep plus 500 ms of main-looper time, so up to 2
        // s real and 20 s looper time; the first answer ends the loop.
        for (step in 0 until 40) {
            if (answers.isNotEmpty()) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        // A list of exactly one false: a second answer, or true, fails it.
        assertEquals(listOf<Any?>(false), answers)
        assertEquals(View.VISIBLE, container.visibility)
    }
}
