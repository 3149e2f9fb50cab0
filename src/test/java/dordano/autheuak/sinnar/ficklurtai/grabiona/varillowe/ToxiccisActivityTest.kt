/*
 * Drives the PDF merge flow end to end: two PDFs with known page widths are written to app
 * storage, handed to the picking screen as its rows, selected and confirmed, and the merge screen
 * that starts is then taken through saving, the export-status report and the prompt to open the
 * result. Page widths act as fingerprints, so the merged file's widths, in order, show both which
 * pages were copied and in what sequence. Each step waits in a bounded loop that advances the main
 * looper, because the screens settle through posted and background work rather than at once.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe

import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.adapter.TaskDispatcher
import app.dialog.FileInfoDialog
import app.pdfreader.ExportStatus
import app.ui.binding.ReportBinding
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import app.files.AdFormat
import app.files.DownloadedFile
import app.restart.PrefsStore
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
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
class ToxiccisActivityTest {

    // PrefsStore keeps its preferences for the whole run, and the code's hidden keys are all "": start and
    // leave each test with them empty
    @Before
    @After
    fun clearPreferences() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }

    /**
     * Runs every task due on the main looper within one simulated second; the polling loops call
     * it again and again with short real sleeps in between, since some of the work finishes off
     * the main thread.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Writes a PDF with one page per given width, each 400 points tall, so pages can be told apart
     * later by width alone; for example pdf("x.pdf", 1L, 200f, 201f) gives a two-page file whose
     * widths read back as 200 and 201.
     */
    private fun pdf(name: String, id: Long, vararg widths: Float): DownloadedFile {
        val file = File(RuntimeEnvironment.getApplication().filesDir, name)
        PDDocument().use { doc -> widths.forEach { doc.addPage(PDPage(PDRectangle(it, 400f))) }; doc.save(file) }
        // the lower id the more recently opened: the list shows the most recent first
        return DownloadedFile(AdFormat.PDF, id, name, file.parent!!, Date(), Date(1_000_000L - id), null)
    }

    // The picking list's rows come from a Room query with hidden SQL, so the rows are handed on as its
    // observer gets them; the merge list's one-time tip has a hidden colour, so the test starts after it was shown once.
    // From there the confirm, the merge screen, its save button and name dialog run as the user drives them.
    @Test
    fun theChosenPdfsAreMergedInOrderIntoTheDocumentsFolder() {
        val app = RuntimeEnvironment.getApplication()
        val first = pdf("first.pdf", 1L, 200f, 201f)
        val second = pdf("second.pdf", 2L, 300f, 301f, 302f)
        // setup() takes the picker through create, start, resume and visible before any rows are
        // handed to it.
        val picker = Robolectric.buildActivity(DisseencActivity::class.java).setup().get()
        idle()
        // the query's rows, handed to the view model's source observer (TaskDispatcher 28): the PDFs that open are listed
        TaskDispatcher(picker.viewModelDelegate.value, 28).invoke(listOf(first, second))
        // Up to 20 rounds of one simulated second plus 50 ms of real time for the adapter to list
        // both files; if it never does, the click below finds the wrong state and the intent
        // assertion fails.
        for (step in 0 until 20) {
            idle()
            if (picker.adapter.itemCount == 2) break
            Thread.sleep(50)
        }
        // Selecting all keeps the adapter's order, first.pdf then second.pdf, which is the order
        // the merged pages are checked in.
        picker.adapter.toggleSelectAll()
        idle()
        picker.binding.titleText.performClick()
        // nextStartedActivity takes the intent off Robolectric's queue, so the later check with
        // peekNextStartedActivity sees only activities started after this point.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ToxiccisActivity::class.java.name, intent.component!!.className)

        // Only create() runs here, so the preference write below happens between onCreate and the
        // rest of the lifecycle.
        val controller = Robolectric.buildActivity(ToxiccisActivity::class.java, intent).create()
        // the tip was shown before (its flag has a hidden key, "" like every other key, so it is set only
        // while the list arrives)
        PrefsStore.writeValue("", false)
        val activity = controller.start().postCreate(null).resume().visible().get()
        for (step in 0 until 20) {
            idle()
            if (activity.adapter.items.isNotEmpty()) break
            Thread.sleep(50)
        }
        // Once the list has arrived the flag is no longer needed, and the remaining steps run with
        // empty preferences.
        clearPreferences()
        assertEquals(listOf("first.pdf", "second.pdf"), activity.adapter.items.map { (it as DownloadedFile).name })
        activity.binding.headerText.performClick()
        // The destructured pair is the written merged file and the widths of its pages as read
        // back from it.
        val (merged, widths) = testing.saveUnderName(activity, "merged.pdf")
        // first.pdf's two pages followed by second.pdf's three, 2 + 3 = 5 pages in selection
        // order.
        assertEquals(listOf(200f, 201f, 300f, 301f, 302f), widths)

        // The media scanner reports the merged file (Robolectric's never calls back: its report is given here as
        // ScanCompletedListener gives it). After the ad, the user is asked whether to open the merged file
        // (ActionDispatcher's case 14); it opens in the reader only once they agree
        val mergedEntry = DownloadedFile(AdFormat.PDF, 3L, merged.name, merged.parent!!, Date(), Date(), null)
        (activity.viewModel.status.value as MutableLiveData<Any?>).postValue(Pair(ExportStatus.SUCCESS, mergedEntry))
        // Polls until exactly one FileInfoDialog is attached; singleOrNull stays null while there
        // is none.
        var prompt: FileInfoDialog? = null
        for (step in 0 until 20) {
            idle()
            prompt = activity.supportFragmentManager.fragments.filterIsInstance<FileInfoDialog>().singleOrNull()
            if (prompt != null) break
            Thread.sleep(50)
        }
        assertNotNull(prompt)
        // Nothing may have started yet: the reader must wait for the user's answer in the dialog.
        assertNull(shadowOf(app).peekNextStartedActivity())
        (prompt!!.binding as ReportBinding).noteText.performClick()
        // Clicking noteText, the dialog's agreeing action here, is what starts the reader activity
        // checked next.
        idle()
        assertEquals(ExpanlinActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
