/*
 * Tests FileBrowserFragment as the single child that HomeFragment shows while the storage
 * permission is missing. openRecentList builds SeninlesActivity, taps the Home tab and returns
 * that child, and every later click is followed by an idle so dialogs and started activities have
 * been committed. Rows reach the list by posting a list into the view model's refresher LiveData.
 * The RecyclerView is then measured and laid out by hand, so its children can be clicked. The
 * checks cover the permission dialogs, the filter buttons, opening a row in the viewer for its
 * type, and pinning a row with its star.
 */
package app.dispatch

import android.os.Looper
import android.widget.RadioButton
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.files.AdFormat
import app.files.DownloadedFile
import app.ui.binding.FilterBarBinding
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity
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
class FileBrowserFragmentTest {

    /**
     * Steps the main looper through one virtual second, running posted work and short delays.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The recent list of the main screen: the Home tab shows it while the storage permission is missing. */
    private fun openRecentList(): FileBrowserFragment {
        val activity = Robolectric.buildActivity(SeninlesActivity::class.java).setup().get()
        idle()
        // herbaspine is the Home tab's RadioButton. The click swaps HomeFragment in, and the idle
        // after it commits the swap.
        activity.findViewById<RadioButton>(R.id.herbaspine).performClick()
        idle()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // single() also asserts that the Home tab holds exactly one child fragment.
        return home.childFragmentManager.fragments.single() as FileBrowserFragment
    }

    // Without the storage permission the page's info icon explains it (InfoDialog); its button brings the
    // rationale sheet (DeferredAction2 0), and closing that asks for the permission (the app skips its next return check).
    @Test
    fun theInfoIconExplainsThePermissionAndTheRationaleAsksForIt() {
        val browser = openRecentList()
        (browser.binding as FilterBarBinding).clearImage.performClick()
        idle()
        // The info dialog is a child of the browser's own fragment manager, not of the activity's.
        val info = browser.childFragmentManager.fragments.filterIsInstance<app.dialog.AdsConfig>().single()
        (info.binding as ui.AdsConfigBinding).actionButton.performClick()
        idle()
        // This compares by identity, so a new dialog of the same type cannot hide a dismissal that
        // failed.
        org.junit.Assert.assertTrue(browser.childFragmentManager.fragments.none { it === info })
        val rationale = browser.childFragmentManager.fragments.filterIsInstance<app.dialog.BeamditioDialog>().single()
        // Resetting the flag first means the true checked at the end can only come from closing
        // the rationale.
        app.restart.ForegroundTracker.skipNext.set(false)
        rationale.binding.dismissText.performClick()
        idle()
        org.junit.Assert.assertTrue(browser.childFragmentManager.fragments.none { it === rationale })
        org.junit.Assert.assertTrue(app.restart.ForegroundTracker.skipNext.get())
    }

    /** Hands the list the rows its hidden-SQL query would give, and lays them out. */
    private fun showRows(browser: FileBrowserFragment, vararg files: DownloadedFile): RecyclerView {
        (browser.browserViewModel().refresher.value as MediatorLiveData<Any?>).postValue(files.toList())
        // incinnhal is the id of the list's RecyclerView.
        val list = browser.requireView().findViewById<RecyclerView>(R.id.incinnhal)
        // postValue delivers on the main looper, and the adapter may take the rows later still.
        // The loop polls up to ten times, each an idled second plus 100 ms of real sleep, and
        // stops as soon as the adapter holds every row.
        for (i in 0 until 10) {
            idle()
            if ((list.adapter?.itemCount ?: 0) >= files.size) break
            Thread.sleep(100)
        }
        // Measuring and laying out at 1080 by 1920 by hand makes sure the row views exist before
        // getChildAt is called.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list
    }

    // The list stops at its Room query (hidden SQL); this checks what each filter button hands
    // the view model's filter (0 all, -4 PDF, -3 Word, -2 Excel, -1 PowerPoint) and keeps as the chosen type.
    @Test
    fun eachFilterButtonSelectsItsFileType() {
        val browser = openRecentList()
        val binding = browser.binding as FilterBarBinding
        // The cast gives read access to the value that the filter buttons write.
        val filter = browser.browserViewModel().remoteSync.value as MutableLiveData<Long>
        val expected = listOf(
            binding.secondOption to (AdFormat.PDF to -4L),
            binding.fifthOption to (AdFormat.WORD to -3L),
            binding.firstOption to (AdFormat.EXCEL to -2L),
            binding.thirdOption to (AdFormat.PPT to -1L),
            binding.fourthOption to (null to 0L),
        )
        // The button's text is passed as the assertion message, so a failure names the button that
        // broke.
        for ((button, want) in expected) {
            button.performClick()
            idle()
            assertEquals(button.text.toString(), want.first, browser.selectedCategory)
            assertEquals(button.text.toString(), want.second, filter.value)
        }
    }

    // The rows come from the hidden-SQL query; they are handed to the list as the query's result
    // is, and a tap opens a PDF in the PDF viewer, any other type in the Office viewer with the file. (The PDF's
    // media id is put under a hidden key that the next hidden key, also "", overwrites: not checked.)
    @Test
    fun tappingARowOpensItInTheViewerForItsType() {
        val browser = openRecentList()
        val dir = RuntimeEnvironment.getApplication().filesDir
        // Both rows point at real files in filesDir, written just below, so the open path finds
        // them on disk.
        val pdf = DownloadedFile(AdFormat.PDF, 7L, "a.pdf", dir.path, Date(), Date(), null)
        val word = DownloadedFile(AdFormat.WORD, 8L, "b.docx", dir.path, Date(), Date(), null)
        File(dir, "a.pdf").writeText("%PDF-1.4")
        File(dir, "b.docx").writeText("x")
        val list = showRows(browser, pdf, word)
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // Children follow adapter order, so index 0 is the PDF row and index 1 is the Word row.
        list.getChildAt(0).performClick()
        idle()
        val reader = app.nextStartedActivity
        assertEquals(ExpanlinActivity::class.java.name, reader.component!!.className)

        list.getChildAt(1).performClick()
        idle()
        val office = app.nextStartedActivity
        assertEquals(DistnairActivity::class.java.name, office.component!!.className)
        // The extra's key is not used, so every extra is scanned and exactly one DownloadedFile
        // value must be among them.
        val handed = office.extras!!.keySet().map { office.extras!!.get(it) }.filterIsInstance<DownloadedFile>().single()
        assertEquals("b.docx", handed.name)
    }
    // A row's star flips the file's pin and stores it as the other lists store a pin
    // (AnalyticsViewModel.launchTracked -> RefreshLibraryAction -> PageDao.update); the update stops at its
    // hidden SQL, so the failure it reports shows which store ran.
    @Test
    fun theRowsStarFlipsThePinAndStoresItThroughTheLibrarysUpdate() = testing.assertStoredThroughLibraryUpdate {
        val browser = openRecentList()
        val dir = RuntimeEnvironment.getApplication().filesDir
        val pdf = DownloadedFile(AdFormat.PDF, 7L, "a.pdf", dir.path, Date(), Date(), null)
        File(dir, "a.pdf").writeText("%PDF-1.4")
        val list = showRows(browser, pdf)
        // decgan is the star view inside the row.
        list.getChildAt(0).findViewById<android.view.View>(R.id.decgan).performClick()
        // The assertion reads the same DownloadedFile instance handed to the list, so the star
        // must change that object itself.
        assertEquals(true, pdf.pinned)
    }
}
