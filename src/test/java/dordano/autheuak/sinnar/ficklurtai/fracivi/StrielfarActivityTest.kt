/*
 * Checks that opening a shared PDF through an ACTION_VIEW intent sends the app to
 * EmpirevenuActivity and closes the screens that were open. A PremiticidActivity is started first
 * and is expected to finish along with StrielfarActivity itself.
 */
package dordano.autheuak.sinnar.ficklurtai.fracivi

import android.content.Intent
import android.net.Uri
import dordano.autheuak.sinnar.ficklurtai.intertabl.PremiticidActivity
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StrielfarActivityTest {

    @Test
    fun anOpenedDocumentClosesTheOpenScreensAndGoesToTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        val open = Robolectric.buildActivity(PremiticidActivity::class.java).setup().get()
        // The file starts with a PDF header line, so the intent points at something that reads as
        // a PDF.
        val source = File(app.filesDir, "shared.pdf").apply { writeBytes("%PDF-1.4\n".toByteArray()) }
        val view = Intent(Intent.ACTION_VIEW, Uri.fromFile(source))
        val activity = Robolectric.buildActivity(StrielfarActivity::class.java, view).setup().get()
        // The shadow application pops the most recent activity start it recorded; the `!!` fails
        // the test if that intent has no explicit component.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(EmpirevenuActivity::class.java.name, next.component!!.className)
        assertTrue(open.isFinishing)
        assertTrue(activity.isFinishing)
    }
}
