package dordano.autheuak.sinnar.ficklurtai.fracivi

import StringDecoder.StringDecoder
import android.content.Intent
import android.os.Looper
import app.adapter.TaskDispatcher
import app.files.AdFormat
import app.files.DownloadedFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AdmpreActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun twoSelectedFilesGoToTheShareSheetTogether() {
        val app = RuntimeEnvironment.getApplication()
        val dir = app.filesDir
        File(dir, "a.pdf").writeText("%PDF-1.4")
        File(dir, "b.docx").writeText("x")
        val activity = Robolectric.buildActivity(AdmpreActivity::class.java).setup().get()
        idle()
        // The library query is hidden SQL; its rows are handed on the way the query's source does.
        TaskDispatcher(activity.viewModel, 16).invoke(listOf(
            DownloadedFile(AdFormat.PDF, 1L, "a.pdf", dir.path, Date(), Date(), null),
            DownloadedFile(AdFormat.WORD, 2L, "b.docx", dir.path, Date(), Date(), null),
        ))
        for (i in 0 until 10) {
            idle()
            if (activity.getAdapter().itemCount == 2) break
            Thread.sleep(100)
        }
        val list = activity.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        list.getChildAt(1).performClick()
        idle()
        activity.binding.submitButton.performClick()
        idle()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // the share action and its extra's key are hidden strings; both files' Uris are in the one share
        assertEquals("application/pdf", share.type)
        assertEquals(2, share.getParcelableArrayListExtra(StringDecoder.decode(byteArrayOf()), android.net.Uri::class.java)!!.size)
    }

    /** The share screen with [files] listed (their query is hidden SQL; the rows are handed on as its source does). */
    private fun shareScreenWith(vararg files: DownloadedFile): AdmpreActivity {
        val activity = Robolectric.buildActivity(AdmpreActivity::class.java).setup().get()
        idle()
        TaskDispatcher(activity.viewModel, 16).invoke(files.toList())
        for (i in 0 until 10) {
            idle()
            if (activity.getAdapter().itemCount == files.size) break
            Thread.sleep(100)
        }
        val list = activity.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return activity
    }

    // One selected file goes to the share sheet alone (ClickHandler 0 -> shareSingleFile), with its own type.
    @Test
    fun oneSelectedFileIsSharedAlone() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "b.docx").apply { writeText("x") }
        val activity = shareScreenWith(
            DownloadedFile(AdFormat.PDF, 1L, "a.pdf", app.filesDir.path, Date(), Date(), null),
            DownloadedFile(AdFormat.WORD, 2L, "b.docx", app.filesDir.path, Date(), Date(), null),
        )
        activity.binding.recyclerView.getChildAt(1).performClick()
        idle()
        activity.binding.submitButton.performClick()
        idle()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // the share action and its extra's key are hidden strings: the one extra is the file's Uri
        assertEquals(AdFormat.WORD.mimeTypes[0], share.type)
        val uri = share.getParcelableExtra(StringDecoder.decode(byteArrayOf()), android.net.Uri::class.java)!!
        assertEquals(file.name, uri.lastPathSegment)
    }

    // The clear button (ClickHandler 1) drops the selection: the share button is disabled and shares nothing.
    @Test
    fun theClearButtonDropsTheSelection() {
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "a.pdf").writeText("%PDF-1.4")
        val activity = shareScreenWith(DownloadedFile(AdFormat.PDF, 1L, "a.pdf", app.filesDir.path, Date(), Date(), null))
        activity.binding.recyclerView.getChildAt(0).performClick()
        idle()
        assertTrue(activity.binding.submitButton.isEnabled)
        activity.binding.fabButton.performClick()
        idle()
        assertTrue(activity.getAdapter().getSelectedItems().isEmpty())
        assertFalse(activity.binding.submitButton.isEnabled)
        activity.binding.submitButton.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
