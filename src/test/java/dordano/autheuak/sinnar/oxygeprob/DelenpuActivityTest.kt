/*
 * Robolectric checks on DelenpuActivity. Its message text must equal the tackligi string formatted
 * with an empty argument, and a click on the header's back view must finish the activity.
 */
package dordano.autheuak.sinnar.oxygeprob

import com.reader.reapdf.edi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DelenpuActivityTest {

    @Test
    fun theAboutScreenShowsItsText() {
        val activity = Robolectric.buildActivity(DelenpuActivity::class.java).setup().get()
        val binding = activity.binding as binding.DelenpuBinding
        // getString with an argument fills the string's format slot, so the expected text is the
        // resource with that slot left empty.
        assertEquals(activity.getString(R.string.tackligi, ""), binding.messageText.text.toString())
    }

    @Test
    fun theHeadersBackButtonClosesTheScreen() {
        val activity = Robolectric.buildActivity(DelenpuActivity::class.java).setup().get()
        // the back arrow of the screen's header (Wildlamwor)
        activity.findViewById<android.view.View>(R.id.accompoi).performClick()
        assertTrue(activity.isFinishing)
    }
}
