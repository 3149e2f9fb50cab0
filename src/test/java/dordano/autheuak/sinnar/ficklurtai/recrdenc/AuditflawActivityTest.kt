package dordano.autheuak.sinnar.ficklurtai.recrdenc

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.files.AdFormat
import app.files.DownloadedFile
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.dialog.FileInfoDialog2
import app.dialog.StatsDialog
import app.dialog.TextInputDialogFragment
import com.reader.reapdf.edi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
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
class AuditflawActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun tappingAMatchOpensItAndClosesTheSearch() {
        val app = RuntimeEnvironment.getApplication()
        val dir = app.filesDir
        File(dir, "report.docx").writeText("x")
        val activity = Robolectric.buildActivity(AuditflawActivity::class.java).setup().get()
        idle()
        activity.binding.queryInput.setText("rep")
        activity.binding.searchIcon.performClick()
        idle()
        // The search's SQL is hidden; its matches are handed to the screen the way the search does.
        @Suppress("UNCHECKED_CAST")
        (activity.viewModel.results.value as MutableLiveData<Any?>).setValue(
            listOf(DownloadedFile(AdFormat.WORD, 5L, "report.docx", dir.path, Date(), Date(), null))
        )
        idle()
        val list = activity.binding.suggestionList
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(DistnairActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /** The search screen with [files] handed to its list the way the search does (its SQL is hidden). */
    private fun searchWith(vararg files: DownloadedFile): AuditflawActivity {
        val activity = Robolectric.buildActivity(AuditflawActivity::class.java).setup().get()
        idle()
        @Suppress("UNCHECKED_CAST")
        (activity.viewModel.results.value as MutableLiveData<Any?>).setValue(files.toList())
        idle()
        val list = activity.binding.suggestionList
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return activity
    }

    // The search stops at SearchQueryLoader's hidden SQL; a match's "more" sheet (SearchItemActionListener 0)
    // renames it through ActivityActionLambda 2 and ActionDispatcher 8.
    @Test
    fun renamingAMatchFromItsSheetRenamesTheFileOnDisk() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        File(dir, "a.pdf").writeText("%PDF-1.4")
        // a file of the app's own (no media store id) is renamed on disk
        val activity = searchWith(DownloadedFile(AdFormat.PDF, -1L, "a.pdf", dir.path, Date(), Date(), null))
        activity.binding.suggestionList.getChildAt(0).findViewById<View>(R.id.trumagm).performClick()
        idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<FileInfoDialog2>().single()
        sheet.binding.dateText.performClick()
        idle()
        val nameDialog = activity.supportFragmentManager.fragments.filterIsInstance<TextInputDialogFragment>().single()
        nameDialog.binding.inputField.setText("b.pdf")
        nameDialog.binding.titleText.performClick()
        for (i in 0 until 10) {
            idle()
            if (File(dir, "b.pdf").exists()) break
            Thread.sleep(100)
        }
        assertTrue(File(dir, "b.pdf").exists())
        assertFalse(File(dir, "a.pdf").exists())
    }

    // With the search SQL hidden, as above, the sheet's delete row asks first (ActivityActionLambda 0), then deletes
    // the file (ActivityActionLambda 1) and closes the search.
    @Test
    fun deletingAMatchFromItsSheetDeletesItOnceConfirmed() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "a.pdf").apply { writeText("%PDF-1.4") }
        val activity = searchWith(DownloadedFile(AdFormat.PDF, -1L, "a.pdf", file.parent!!, Date(), Date(), null))
        activity.binding.suggestionList.getChildAt(0).findViewById<View>(R.id.trumagm).performClick()
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<FileInfoDialog2>().single().binding.footerText.performClick()
        idle()
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<StatsDialog>().single()
        (confirm.binding as app.ui.binding.TitleRowBinding).titleText.performClick()
        for (i in 0 until 10) {
            idle()
            if (!file.exists()) break
            Thread.sleep(100)
        }
        assertFalse(file.exists())
        assertTrue(activity.isFinishing)
    }

    // Storing the favourite stops at the update's hidden SQL; the match's star (SearchItemActionListener 1)
    // pins the file up to there.
    @Test
    fun aMatchsStarPinsIt() {
        val file = DownloadedFile(AdFormat.PDF, 7L, "a.pdf", RuntimeEnvironment.getApplication().filesDir.path, Date(), Date(), null)
        val activity = searchWith(file)
        activity.binding.suggestionList.getChildAt(0).findViewById<View>(R.id.decgan).performClick()
        assertTrue(file.pinned)
    }

    // The query box: the keyboard's search runs the query (its SQL is hidden), the clear icon empties the box,
    // and a search for nothing empties the list, which then shows the empty view (R.layout.probaze).
    @Test
    fun clearingTheQueryAndSearchingShowsTheEmptyView() {
        val activity = searchWith(DownloadedFile(AdFormat.PDF, 7L, "a.pdf", RuntimeEnvironment.getApplication().filesDir.path, Date(), Date(), null))
        val box = activity.binding.queryInput
        box.setText("a")
        assertEquals(17f, box.textSize / box.resources.displayMetrics.scaledDensity, 0.01f)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals("a", activity.viewModel.lastQuery)
        val firstSearch = activity.viewModel.documentHandle
        activity.binding.clearIcon.performClick()
        assertEquals("", box.text.toString())
        assertEquals(14f, box.textSize / box.resources.displayMetrics.scaledDensity, 0.01f)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        val list = activity.binding.suggestionList
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.childCount)
        assertEquals(
            activity.getString(R.string.imitatat),
            list.getChildAt(0).findViewById<TextView>(R.id.bowonall).text.toString()
        )
        // the same words typed again after the clear are searched again
        box.setText("a")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertNotSame(firstSearch, activity.viewModel.documentHandle)
    }
}
