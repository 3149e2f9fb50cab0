/*
 * Robolectric tests that reach the file details sheet from two lists: the home list built by
 * testing.homeListWith and the recent list inside FileBrowserFragment. Each taps a row's trumagm
 * view to open FileInfoDialog2, taps its subtitleText row and then reads FileInfoDialog's
 * ReportBinding; the home test also checks the size printed on the row.
 */
package app.dialog

import android.content.SharedPreferences
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.MediatorLiveData
import app.dispatch.FileBrowserFragment
import app.dispatch.HomeFragment
import app.files.AdFormat
import app.files.DownloadedFile
import app.restart.PrefsStore
import app.ui.binding.ReportBinding
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
class FileInfoDialogTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Clears the shared preferences after each test so nothing set here reaches the next one.
     */
    @After
    fun clearPreferences() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }

    // The list's rows come from Room (hidden SQL) and are handed to the list as the query's source does;
    // the row shows the file's size, and its "more" sheet leads by its details row (AdItemClickListener ->
    // ActionInvoker 0) to this sheet.
    @Test
    fun theListsRowAndItsDetailsSheetShowTheFilesNameAndSize() {
        val app = RuntimeEnvironment.getApplication()
        val dir = app.filesDir
        // The text is 19 bytes ("%PDF-1.4" is 8, " some bytes" 11), and that length drives the
        // expected size text.
        File(dir, "report.pdf").writeText("%PDF-1.4 some bytes")
        val (page, list) = testing.homeListWith(DownloadedFile(AdFormat.PDF, 7L, "report.pdf", dir.path, Date(), Date(), null))
        // Formatted from the real file length, so the test fixes no unit or locale.
        val size = Formatter.formatFileSize(app, File(dir, "report.pdf").length())
        assertEquals(size, list.getChildAt(0).findViewById<TextView>(R.id.haulresqu).text.toString())
        list.getChildAt(0).findViewById<View>(R.id.trumagm).performClick()
        idle()
        // The sheets are children of the page fragment, so they are found in its child fragment
        // manager, not the activity's.
        val sheet = page.childFragmentManager.fragments.filterIsInstance<FileInfoDialog2>().single()
        sheet.binding.subtitleText.performClick()
        idle()
        // single() fails if the details sheet did not open or opened twice.
        val details = page.childFragmentManager.fragments.filterIsInstance<FileInfoDialog>().single()
        val binding = details.binding as ReportBinding
        assertEquals("report.pdf", binding.valueText.text.toString())
        assertEquals(size, binding.unitText.text.toString())
    }

    // From the recent list, whose rows come from hidden SQL too: the same details row there
    // (ChildClickAction 1 -> ActionInvoker 1) shows this sheet as well.
    @Test
    fun theRecentListsDetailsRowShowsTheFilesName() {
        val app = RuntimeEnvironment.getApplication()
        val dir = app.filesDir
        File(dir, "report.pdf").writeText("%PDF-1.4")
        // The whole main activity is built here, since the recent list lives inside its
        // HomeFragment.
        val activity = Robolectric.buildActivity(SeninlesActivity::class.java).setup().get()
        idle()
        // The herbaspine button is tapped and idled before HomeFragment's only child is read as a
        // FileBrowserFragment.
        activity.findViewById<RadioButton>(R.id.herbaspine).performClick()
        idle()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val browser = home.childFragmentManager.fragments.single() as FileBrowserFragment
        @Suppress("UNCHECKED_CAST")
        (browser.browserViewModel().refresher.value as MediatorLiveData<Any?>).postValue(listOf(DownloadedFile(AdFormat.PDF, 7L, "report.pdf", dir.path, Date(), Date(), null)))
        val list = browser.requireView().findViewById<RecyclerView>(R.id.incinnhal)
        // Up to ten rounds of idling with 100 ms sleeps, about 1 s of real time, ending as soon as
        // the adapter reports an item.
        for (i in 0 until 10) {
            idle()
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(100)
        }
        // Measure and layout are run by hand so the RecyclerView has row views before
        // getChildAt(0) is read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<View>(R.id.trumagm).performClick()
        idle()
        // Here the sheets belong to the browser fragment's child fragment manager.
        val sheet = browser.childFragmentManager.fragments.filterIsInstance<FileInfoDialog2>().single()
        sheet.binding.subtitleText.performClick()
        idle()
        val details = browser.childFragmentManager.fragments.filterIsInstance<FileInfoDialog>().single()
        assertEquals("report.pdf", (details.binding as ReportBinding).valueText.text.toString())
    }
}
