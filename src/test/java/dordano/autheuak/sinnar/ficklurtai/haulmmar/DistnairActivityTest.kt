package dordano.autheuak.sinnar.ficklurtai.haulmmar

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import app.files.AdFormat
import app.files.DownloadedFile
import com.cherry.lib.doc.office.common.TextPagesView
import com.cherry.lib.doc.office.wp.control.Word
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import app.dialog.ConfirmSheet
import app.share.EventLogger
import org.robolectric.shadows.ShadowToast
import com.reader.reapdf.edi.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import android.content.SharedPreferences
import app.restart.PrefsStore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DistnairActivityTest {

    // PrefsStore keeps the first test's preferences for the whole run, and the code's hidden keys are all "":
    // start and leave each test with them empty
    @Before
    @After
    fun clearPreferences() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }

    @Test
    fun opensAWordFileOfTheLibraryInTheDocumentView() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.filesDir, "docs").apply { mkdirs() }
        XWPFDocument().use { doc ->
            doc.createParagraph().createRun().setText("Hello from a test document")
            FileOutputStream(File(dir, "letter.docx")).use { doc.write(it) }
        }
        val file = DownloadedFile(AdFormat.WORD, 7L, "letter.docx", dir.path, Date(), Date(), null)
        // the intent a library row builds (ItemClickAction case 1): the file under the code's hidden key
        val intent = Intent(app, DistnairActivity::class.java).putExtras(bundleOf("" to file))
        val activity = Robolectric.buildActivity(DistnairActivity::class.java, intent).setup().get()
        for (second in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (activity.binding.bottomFrame.childCount > 0) break
            Thread.sleep(50)
        }
        assertEquals(1, activity.binding.bottomFrame.childCount)
        val view = activity.binding.bottomFrame.getChildAt(0)
        assertTrue(view is Word)
        assertEquals(1, (view as TextPagesView).pageCount)
    }

    @Test
    fun aFileThatCannotBeReadIsReportedAndTheScreenCloses() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.filesDir, "docs").apply { mkdirs() }
        File(dir, "broken.docx").writeText("not a word document")
        val file = DownloadedFile(AdFormat.WORD, 8L, "broken.docx", dir.path, Date(), Date(), null)
        val intent = Intent(app, DistnairActivity::class.java).putExtras(bundleOf("" to file))
        val activity = Robolectric.buildActivity(DistnairActivity::class.java, intent).setup().get()
        for (second in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (activity.isFinishing) break
            Thread.sleep(50)
        }
        assertTrue(activity.isFinishing)
        assertEquals(app.getString(R.string.retaioranc), ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.binding.bottomFrame.childCount)
    }

    @Test
    fun theFavouriteIconTogglesTheFilesPin() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.filesDir, "docs").apply { mkdirs() }
        val file = DownloadedFile(AdFormat.WORD, 9L, "note.docx", dir.path, Date(), Date(), null)
        val intent = Intent(app, DistnairActivity::class.java).putExtras(bundleOf("" to file))
        val activity = Robolectric.buildActivity(DistnairActivity::class.java, intent).setup().get()
        assertEquals(R.drawable.compugende, shadowOf(activity.binding.imageView.drawable).createdFromResId)
        activity.binding.imageView.performClick()
        assertTrue(activity.selectedItem!!.pinned)
        assertEquals(R.drawable.sequeumic, shadowOf(activity.binding.imageView.drawable).createdFromResId)
    }

    @Test
    fun backShowsTheClosingSheetOnEveryThirdExitOnly() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.filesDir, "docs").apply { mkdirs() }
        XWPFDocument().use { doc -> FileOutputStream(File(dir, "note.docx")).use { doc.write(it) } }
        val file = DownloadedFile(AdFormat.WORD, 9L, "note.docx", dir.path, Date(), Date(), null)
        val intent = Intent(app, DistnairActivity::class.java).putExtras(bundleOf("" to file))
        EventLogger.count = 1
        val first = Robolectric.buildActivity(DistnairActivity::class.java, intent).setup().get()
        first.onBackPressedDispatcher.onBackPressed()
        assertTrue(first.isFinishing)
        assertEquals(2, EventLogger.count)

        EventLogger.count = 3
        val third = Robolectric.buildActivity(DistnairActivity::class.java, intent).setup().get()
        for (second in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (third.binding.bottomFrame.childCount > 0) break
            Thread.sleep(50)
        }
        third.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(third.isFinishing)
        assertEquals(1, third.binding.bottomFrame.childCount)
        assertTrue(third.supportFragmentManager.fragments.any { it is ConfirmSheet })
        for (second in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (third.isFinishing) break
        }
        // the sheet closes by itself, the closing ad does not fill, and the screen closes
        assertTrue(third.isFinishing)
    }
}
