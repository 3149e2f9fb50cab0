/*
 * Checks that ActionDispatcher case 11, invoked with recognized TextRegions, merges them with the
 * text layer it was given and shows the joined text in a SelectionEditDialog on the hosting
 * ExpanlinActivity.
 */
package app.dispatch

import android.content.Intent
import android.graphics.RectF
import android.os.Looper
import app.dialog.SelectionEditDialog
import app.launcher.ActivityRouteLambda
import app.restart.TextRegion
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {

    // The reader stops at hashToHex (hidden digest name) before the page is shown; this runs case 11, which merges recognized regions (the stand-in finds none) with the text layer's lines in reading order.
    @Test
    fun recognizedRegionsAreJoinedWithTheTextLayerInReadingOrder() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ExpanlinActivity::class.java).putExtra("", 1L)
        val activity = Robolectric.buildActivity(ExpanlinActivity::class.java, intent).setup().get()
        // Each RectF is left, top, right, bottom, and the line order below follows top first and
        // left second.
        val textLayer = arrayListOf(TextRegion("middle", RectF(72f, 300f, 200f, 314f)))
        val recognized = listOf(
            TextRegion("bottom", RectF(72f, 600f, 200f, 614f)),
            TextRegion("right", RectF(300f, 100f, 400f, 114f)),
            TextRegion("left", RectF(72f, 100f, 200f, 114f)),
        )
        ActionDispatcher(11, null, textLayer, ActivityRouteLambda(activity, 1)).invoke(recognized)
        // Idling commits the dialog the dispatcher showed, and single() then fails if there is no
        // such dialog or more than one.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SelectionEditDialog>().single()
        // Worked order: left and right share top 100, so left at x 72 comes before right at x 300,
        // then middle at top 300 and bottom at top 600, each line ending in a newline.
        assertEquals("left\nright\nmiddle\nbottom\n", dialog.binding.inputField.text.toString())
    }
}
