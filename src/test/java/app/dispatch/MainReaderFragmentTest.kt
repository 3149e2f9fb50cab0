/*
 * Tests the home list: a ReaderFragment inside MainReaderFragment, which testing.homeListWith
 * builds and returns together with its RecyclerView filled with the given DownloadedFiles. The
 * tests cover opening a PDF, the extra slot row that appears from five files on, and the rename,
 * share and delete entries of a row's more sheet. They also cover the search icon, and check that
 * a failing library sync keeps its error inside its coroutine. The last test applies
 * DocumentsViewModel.addCursorRow's rules to hand-made cursor rows. Work that touches the disk
 * ends off the main thread, so those tests poll the disk between looper idles.
 */
package app.dispatch

import android.content.SharedPreferences
import android.content.Intent
import android.database.MatrixCursor
import android.os.Looper
import android.view.View
import app.dialog.FileInfoDialog2
import app.dialog.StatsDialog
import app.dialog.TextInputDialogFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.files.AdFormat
import app.files.DownloadedFile
import app.reader.view.ReaderFragment
import app.restart.PrefsStore
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.recrdenc.AuditflawActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MainReaderFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @After
    fun clearPreferences() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }

    @Test
    fun tappingAPdfOpensItInTheViewer() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        File(dir, "a.pdf").writeText("%PDF-1.4")
        val (_, list) = testing.homeListWith(DownloadedFile(AdFormat.PDF, 7L, "a.pdf", dir.path, Date(), Date(), null))
        // With one file, row 0 is that file.
        list.getChildAt(0).performClick()
        idle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ExpanlinActivity::class.java.name, next.component!!.className)
    }

    // TaskDispatcher 0: from five files on, one row (the host's slot, ItemListAdapter) follows the files
    @Test
    fun fromFiveFilesOnTheListGetsTheSlotRowUnderTheFiles() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        val files = (1..5).map { DownloadedFile(AdFormat.PDF, it.toLong(), "$it.pdf", dir.path, Date(), Date(), null) }
        // Four files give exactly four items, so no extra row is added yet.
        assertEquals(4, testing.homeListWith(*files.take(4).toTypedArray()).second.adapter!!.itemCount)
        val (page, list) = testing.homeListWith(*files.toTypedArray())
        // Five files give six items: the five files plus the one slot row.
        assertEquals(6, list.adapter!!.itemCount)
        // The page's mergedAdapter holds exactly one adapter, and it is an ItemListAdapter.
        assertTrue(page.mergedAdapter.adapters.single() is app.adapter.ItemListAdapter)
    }

    /** The row's "more" sheet of [file], opened as the user does. */
    private fun moreSheet(file: DownloadedFile): Pair<ReaderFragment, FileInfoDialog2> {
        val (page, list) = testing.homeListWith(file)
        // trumagm is the row's more button. Its sheet opens in the page's child manager, where the
        // lookup below finds it.
        list.getChildAt(0).findViewById<View>(R.id.trumagm).performClick()
        idle()
        return page to page.childFragmentManager.fragments.filterIsInstance<FileInfoDialog2>().single()
    }

    @Test
    fun renamingAFileFromItsSheetRenamesItOnDisk() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        File(dir, "a.pdf").writeText("%PDF-1.4")
        // a file of the app's own (no media store id) is renamed on disk
        val (page, sheet) = moreSheet(DownloadedFile(AdFormat.PDF, -1L, "a.pdf", dir.path, Date(), Date(), null))
        // dateText is the sheet's rename entry.
        sheet.binding.dateText.performClick()
        idle()
        val nameDialog = page.childFragmentManager.fragments.filterIsInstance<TextInputDialogFragment>().single()
        nameDialog.binding.inputField.setText("b.pdf")
        nameDialog.binding.titleText.performClick()
        // The rename ends off the main thread, so this polls up to ten rounds, each an idled
        // second plus 100 ms of sleep, until b.pdf appears. The asserts after the loop then fail
        // clearly if it never does.
        for (i in 0 until 10) {
            idle()
            if (File(dir, "b.pdf").exists()) break
            Thread.sleep(100)
        }
        assertTrue(File(dir, "b.pdf").exists())
        // The old name must be gone, because a copy would leave both files.
        assertFalse(File(dir, "a.pdf").exists())
    }

    @Test
    fun sharingAFileFromItsSheetOpensTheShareSheet() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        File(dir, "a.pdf").writeText("%PDF-1.4")
        val (_, sheet) = moreSheet(DownloadedFile(AdFormat.PDF, 7L, "a.pdf", dir.path, Date(), Date(), null))
        // countText starts sharing, which must reach the system chooser.
        sheet.binding.countText.performClick()
        idle()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    }

    @Test
    fun deletingAFileFromItsSheetDeletesItOnceConfirmed() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        val file = File(dir, "a.pdf").apply { writeText("%PDF-1.4") }
        val (page, sheet) = moreSheet(DownloadedFile(AdFormat.PDF, -1L, "a.pdf", dir.path, Date(), Date(), null))
        // footerText only asks for deletion. Nothing is removed until the StatsDialog is
        // confirmed.
        sheet.binding.footerText.performClick()
        idle()
        val confirm = page.childFragmentManager.fragments.filterIsInstance<StatsDialog>().single()
        (confirm.binding as app.ui.binding.TitleRowBinding).titleText.performClick()
        // Deletion also ends off the main thread, so this polls in the same way as the rename
        // test.
        for (i in 0 until 10) {
            idle()
            if (!file.exists()) break
            Thread.sleep(100)
        }
        assertFalse(file.exists())
    }

    @Test
    fun searchIconOpensTheSearchScreen() {
        // An empty list still builds the MainReaderFragment around the page, and that parent holds
        // the search icon.
        val (page, _) = testing.homeListWith()
        (page.parentFragment as MainReaderFragment).requireView().findViewById<View>(R.id.basnforc).performClick()
        idle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AuditflawActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun theLibrarySyncOnOpeningTheListsKeepsItsFailuresToItself() {
        // The media store scan stops at its hidden column names; the sync job (LoadPagesCoroutine) prints the
        // failure and ends instead of letting it escape its coroutine.
        val escaped = java.util.Collections.synchronizedList(ArrayList<Throwable>())
        // The default handler receives exceptions that escape any thread, including background
        // worker threads. finally restores it, so later tests keep the runner's handler.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> escaped.add(e) }
        try {
            testing.homeListWith()
            // The real sleep gives background threads time to fail before the looper is drained.
            Thread.sleep(500)
            idle()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        // A failure counts only if some frame in its cause chain is syncMediaStore, so failures
        // from other background work are ignored.
        val fromSync = escaped.toList().filter { e ->
            generateSequence(e) { it.cause }.any { c -> c.stackTrace.any { it.methodName == "syncMediaStore" } }
        }
        // Comparing with an empty list prints any escaped throwables when the check fails.
        assertEquals(emptyList<Throwable>(), fromSync)
    }

    // The media store scan itself stops at its hidden column names, and a row that passes these checks
    // at the hidden name of the hash that marks the app's cache folder; these are the rules before that.
    @Test
    fun indexingSkipsMissingAndEmptyFilesAndSparesStoredOnes() {
        val app = RuntimeEnvironment.getApplication()
        val dir = app.filesDir
        File(dir, "empty.docx").writeText("")
        val stored = DownloadedFile(AdFormat.PDF, 5L, "old.pdf", dir.path, Date(), Date(), null)
        val other = DownloadedFile(AdFormat.PDF, 6L, "other.pdf", dir.path, Date(), Date(), null)
        // Column 0 is the id and column 1 the path, matching the indexes passed to addCursorRow.
        val rows = MatrixCursor(arrayOf("id", "path")).apply {
            // Rows in order: an empty file, a path with no file, a null path, and a row with id 5,
            // the stored file's id.
            addRow(arrayOf<Any?>(2L, File(dir, "empty.docx").path))
            addRow(arrayOf<Any?>(4L, File(dir, "gone.pdf").path))
            addRow(arrayOf<Any?>(7L, null))
            addRow(arrayOf<Any?>(5L, File(dir, "old.pdf").path))
        }
        val found = ArrayList<DownloadedFile>()
        val toRemove = arrayListOf(stored, other)
        while (rows.moveToNext()) {
            // Called once per row while the cursor sits on it. The list of 5 and 6 holds the ids
            // already stored, found collects new files, and toRemove starts with every stored
            // file.
            DocumentsViewModel.addCursorRow(rows, 0, 1, arrayListOf(5L, 6L), app, found, toRemove)
        }
        // None of the four rows yields a new file.
        assertTrue(found.isEmpty())
        // the stored file that the media store still lists is kept; the one it no longer lists goes
        assertEquals(listOf(other), toRemove)
    }
}
