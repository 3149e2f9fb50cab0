/*
 * Checks the split screen's file list from start to end. A one-page PDF row goes through
 * TaskDispatcher case 12 on the activity's view model, and the test idles until the RecyclerView's
 * adapter has rows. The list is then laid out so a child view exists, and a tap on that child must
 * start PollativActivity, the page picker.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TaskDispatcher
import app.files.AdFormat
import app.files.DownloadedFile
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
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
class PostlevanActivityTest {

    // The split screen's list. Its rows come from a Room query with hidden SQL; handed to the view model's
    // source observer (TaskDispatcher 12, as ViewBindingFactory 8 wires it), they reach the screen's list
    // (TaskDispatcher 13), and a row opens the page picker.
    @Test
    fun theLibrarysPdfsAreListedAndARowOpensThePagePicker() {
        val app = RuntimeEnvironment.getApplication()
        val pdf = File(app.filesDir, "a.pdf")
        PDDocument().use { doc -> doc.addPage(PDPage()); doc.save(pdf) }
        val activity = Robolectric.buildActivity(PostlevanActivity::class.java).setup().get()
        // Case 12 is the view model's source observer, and the rows reach the screen's list
        // through it.
        TaskDispatcher(activity.viewModelDelegate.value, 12).invoke(listOf(DownloadedFile(AdFormat.PDF, 1L, pdf.name, pdf.parent!!, Date(), Date(), null)))
        val list = activity.findViewById<RecyclerView>(com.reader.reapdf.edi.R.id.impverdu)
        // Up to 20 rounds of one second of looper time and a 50 ms sleep, stopping once the
        // adapter reports any item.
        for (step in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(50)
        }
        // Measuring and laying out is needed before getChildAt can return a row view.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The one valid PDF gives exactly one row.
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The tapped row starts the page picker, read from the application's recorded starts.
        assertEquals(PollativActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
