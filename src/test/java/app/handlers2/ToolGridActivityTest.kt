package app.handlers2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum.GoveuitActivity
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
class ToolGridActivityTest {

    // The Tools tab cannot build its grid (its item colours are hidden strings), so the test runs
    // the action that the "open a file" item carries, on the tab's fragment of the main screen.
    @Test
    fun pickedDocumentOpensInTheViewer() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SeninlesActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tools = activity.supportFragmentManager.fragments.filterIsInstance<ToolGridActivity>().single()

        ScanLaunchAction(tools, 2).invoke(tools.requireView())
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("application/pdf", picker.intent.type)

        val picked = Uri.parse("content://com.android.providers.media.documents/document/document%3A42")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        shadowOf(Looper.getMainLooper()).idle()
        val viewer = shadowOf(app).nextStartedActivity
        assertEquals(GoveuitActivity::class.java.name, viewer.component!!.className)
        assertTrue(viewer.extras!!.keySet().any { viewer.extras!!.get(it) == picked })
    }
}
