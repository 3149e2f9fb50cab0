/*
 * Exercises the document screen on Word files passed in as a DownloadedFile extra. A valid .docx
 * is rendered as a single Word view in bottomFrame, while an unreadable file raises a toast and
 * finishes the screen. The favourite icon pins the file and swaps its drawable, and back shows a
 * closing sheet only when EventLogger.count marks a third exit. titleBarSheetOf opens the title
 * bar's sheet, through which the details, rename and delete rows are followed to their effects on
 * disk. Every asynchronous step is awaited by polling the main looper with a limit of 20 rounds.
 */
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
import android.text.format.Formatter
import android.view.View
import app.dialog.FileInfoDialog2
import app.dialog.FileInfoDialog3
import app.dialog.StatsDialog
import app.dialog.TextInputDialogFragment
import app.ui.binding.TitleRowBinding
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
        // Apache POI writes a real one-paragraph .docx, so the viewer has a genuine file to parse
        // and lay out.
        XWPFDocument().use { doc ->
            doc.createParagraph().createRun().setText("Hello from a test document")
            FileOutputStream(File(dir, "letter.docx")).use { doc.write(it) }
        }
        // The folder and name together locate the file the screen loads; format WORD selects the
        // Word viewer.
        val file = DownloadedFile(AdFormat.WORD, 7L, "letter.docx", dir.path, Date(), Date(), null)
        // the intent a library row builds (ItemClickAction case 1): the file under the code's hidden key
        val intent = Intent(app, DistnairActivity::class.java).putExtras(bundleOf("" to file))
        val activity = Robolectric.buildActivity(DistnairActivity::class.java, intent).setup().get()
        // The document is laid out asynchronously: poll up to 20 rounds until a view has been
        // attached to bottomFrame.
        for (second in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (activity.binding.bottomFrame.childCount > 0) break
            Thread.sleep(50)
        }
        assertEquals(1, activity.binding.bottomFrame.childCount)
        val view = activity.binding.bottomFrame.getChildAt(0)
        assertTrue(view is Word)
        // One short paragraph fits on one page, so pageCount is 1.
        assertEquals(1, (view as TextPagesView).pageCount)
    }

    @Test
    fun aFileThatCannotBeReadIsReportedAndTheScreenCloses() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.filesDir, "docs").apply { mkdirs() }
        // Plain text under a .docx name, so parsing fails and the failure path is what runs.
        File(dir, "broken.docx").writeText("not a word document")
        val file = DownloadedFile(AdFormat.WORD, 8L, "broken.docx", dir.path, Date(), Date(), null)
        val intent = Intent(app, DistnairActivity::class.java).putExtras(bundleOf("" to file))
        val activity = Robolectric.buildActivity(DistnairActivity::class.java, intent).setup().get()
        // Polls until the failure has finished the activity; the toast checked below is raised on
        // the same path.
        for (second in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (activity.isFinishing) break
            Thread.sleep(50)
        }
        assertTrue(activity.isFinishing)
        assertEquals(app.getString(R.string.retaioranc), ShadowToast.getTextOfLatestToast())
        // No viewer was attached, so nothing of the failed document is left in the frame.
        assertEquals(0, activity.binding.bottomFrame.childCount)
    }

    @Test
    fun theFavouriteIconTogglesTheFilesPin() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.filesDir, "docs").apply { mkdirs() }
        val file = DownloadedFile(AdFormat.WORD, 9L, "note.docx", dir.path, Date(), Date(), null)
        val intent = Intent(app, DistnairActivity::class.java).putExtras(bundleOf("" to file))
        val activity = Robolectric.buildActivity(DistnairActivity::class.java, intent).setup().get()
        // Before the click the icon shows the unpinned drawable, identified by the resource it was
        // created from.
        assertEquals(R.drawable.compugende, shadowOf(activity.binding.imageView.drawable).createdFromResId)
        activity.binding.imageView.performClick()
        // The click sets pinned on the screen's own selectedItem, and the icon then switches to
        // the other drawable.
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
        // EventLogger.count counts exits; at 1 this exit is not a third one, so back finishes at
        // once and the counter moves on to 2.
        EventLogger.count = 1
        val first = Robolectric.buildActivity(DistnairActivity::class.java, intent).setup().get()
        first.onBackPressedDispatcher.onBackPressed()
        assertTrue(first.isFinishing)
        assertEquals(2, EventLogger.count)

        // At 3 this exit is a third one, so back must show the ConfirmSheet instead of finishing.
        EventLogger.count = 3
        val third = Robolectric.buildActivity(DistnairActivity::class.java, intent).setup().get()
        // Waits for the document to be attached, so the sheet is shown over a loaded screen.
        for (second in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (third.binding.bottomFrame.childCount > 0) break
            Thread.sleep(50)
        }
        third.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(third.isFinishing)
        // The document stays attached while the sheet is up.
        assertEquals(1, third.binding.bottomFrame.childCount)
        assertTrue(third.supportFragmentManager.fragments.any { it is ConfirmSheet })
        // This loop has no real sleep: the sheet closes and the screen finishes on simulated
        // main-looper time alone.
        for (second in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (third.isFinishing) break
        }
        // the sheet closes by itself, the closing ad does not fill, and the screen closes
        assertTrue(third.isFinishing)
    }
    /** The document screen on a .docx of the app's own (no media store id), and the title bar's sheet opened as the user does. */
    private fun titleBarSheetOf(name: String): Pair<DistnairActivity, FileInfoDialog2> {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.filesDir, "docs").apply { mkdirs() }
        XWPFDocument().use { doc ->
            doc.createParagraph().createRun().setText("Hello")
            FileOutputStream(File(dir, name)).use { doc.write(it) }
        }
        // Id -1 is what lets the rename and delete tests below reach the file itself in dir.
        val file = DownloadedFile(AdFormat.WORD, -1L, name, dir.path, Date(), Date(), null)
        val intent = Intent(app, DistnairActivity::class.java).putExtras(bundleOf("" to file))
        val activity = Robolectric.buildActivity(DistnairActivity::class.java, intent).setup().get()
        // One simulated second lets the document and title bar settle before the title bar button
        // is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The view with id commitabl opens the sheet; the idle() after it commits the fragment
        // transaction, so single() finds exactly one FileInfoDialog2.
        activity.findViewById<View>(R.id.commitabl).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<FileInfoDialog2>().single()
    }

    // The title bar's sheet, details row (ActivityActionFunction 2): the file's name, path and size.
    @Test
    fun theTitleBarsDetailsRowShowsTheFile() {
        val (activity, sheet) = titleBarSheetOf("facts.docx")
        // On this sheet subtitleText is the details row, which opens a FileInfoDialog3.
        sheet.binding.subtitleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val details = activity.supportFragmentManager.fragments.filterIsInstance<FileInfoDialog3>().single()
        val file = activity.selectedItem!!
        assertEquals("facts.docx", details.binding.titleText.text.toString())
        assertEquals(file.path, details.binding.subtitleText.text.toString())
        // The size is compared with Formatter.formatFileSize on the file's actual length, so it
        // follows whatever POI wrote rather than a fixed number.
        assertEquals(Formatter.formatFileSize(activity, File(file.path).length()), details.binding.footerText.text.toString())
    }

    // The title bar's sheet, rename row (ActivityActionFunction 1 -> name dialog -> SessionViewModel):
    // the file is renamed on disk; storing the new name (ScanFileAction -> PageDao.updateName) is hidden SQL,
    // and ActionDispatcher 4, which hands the new name to the screen, comes after it.
    @Test
    fun renamingFromTheTitleBarRenamesTheFileOnDisk() {
        val (activity, sheet) = titleBarSheetOf("old.docx")
        // The folder is taken before renaming; both the new and the old name are checked in it
        // afterwards.
        val dir = File(activity.selectedItem!!.folder)
        // On the document screen's sheet footerText is the rename row.
        sheet.binding.footerText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val nameDialog = activity.supportFragmentManager.fragments.filterIsInstance<TextInputDialogFragment>().single()
        nameDialog.binding.inputField.setText("new.docx")
        // titleText acts as the name dialog's confirm button.
        nameDialog.binding.titleText.performClick()
        // The rename finishes off the main thread, so poll with real sleeps until new.docx exists.
        for (second in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (File(dir, "new.docx").exists()) break
            Thread.sleep(50)
        }
        assertTrue(File(dir, "new.docx").exists())
        // The old name must be gone, which shows a rename rather than a copy.
        assertFalse(File(dir, "old.docx").exists())
    }

    // The title bar's sheet, delete row (ActivityActionFunction 3 -> StatsDialog -> case 0): once confirmed
    // the file is deleted from disk and the screen closes; removing its row (ActionDispatcher 1) is hidden SQL.
    @Test
    fun deletingFromTheTitleBarDeletesTheFileOnceConfirmed() {
        val (activity, sheet) = titleBarSheetOf("gone.docx")
        val file = File(activity.selectedItem!!.path)
        // dateText is the delete row; it opens a StatsDialog that asks first.
        sheet.binding.dateText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<StatsDialog>().single()
        // Until the dialog is confirmed, the file is still on disk.
        assertTrue(file.exists())
        (confirm.binding as TitleRowBinding).titleText.performClick()
        // Deletion runs asynchronously; poll until the file is gone.
        for (second in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (!file.exists()) break
            Thread.sleep(50)
        }
        assertFalse(file.exists())
        // Once its document is deleted, the screen finishes.
        assertTrue(activity.isFinishing)
    }
}
