/*
 * Checks that once the long image export reports success, MisgionaActivity starts
 * OpaqubrieActivity with the image's path. The activity goes through create, start and resume.
 * StateChangeHandler case 1 is handed the pair of ActionListener.values()[1] and a path. The main
 * looper then advances a second at a time until a start is recorded.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat

import android.os.Looper
import app.pdf.ui.ActionListener
import app.pdf.ui.StateChangeHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MisgionaActivityTest {

    // The page strip stops at hashToHex (hidden digest name), so the screen is started without a document
    // and is handed the export's success as its view model reports it (StateChangeHandler 1): after the rest of the
    // loading time the interstitial step runs (DelayedDialogDismiss) and the long image opens in the preview.
    @Test
    fun aSavedLongImageOpensInThePreviewAfterTheInterstitialStep() {
        val activity = Robolectric.buildActivity(MisgionaActivity::class.java).create().start().resume().get()
        // values()[1] is the second ActionListener constant, taken by position, paired with the
        // saved image's path.
        StateChangeHandler(activity, 1).invoke(Pair(ActionListener.values()[1], "/pictures/long.png"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var preview: android.content.Intent? = null
        // Allows up to ten seconds of looper time, since the preview is started only after the
        // remaining loading delay and the interstitial step.
        for (second in 0 until 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // A null start continues the loop, and the first recorded start ends it.
            preview = app.nextStartedActivity ?: continue
            break
        }
        assertEquals(OpaqubrieActivity::class.java.name, preview!!.component!!.className)
        // The path handed in reaches the preview unchanged.
        assertEquals("/pictures/long.png", preview.getStringExtra(""))
    }
}
