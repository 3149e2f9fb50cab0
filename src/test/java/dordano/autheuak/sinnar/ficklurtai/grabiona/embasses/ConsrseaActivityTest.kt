/*
 * Checks that the library screen lists only PDFs that open. A valid one-page file and a text file
 * named broken.pdf become rows, which go through TaskDispatcher case 26 on PdfViewModel. The test
 * then polls the main looper until the screen's itemsAdapter has items and expects only plain.pdf.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.embasses

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.adapter.TaskDispatcher
import app.files.AdFormat
import app.files.DownloadedFile
import app.pdf.viewmodel.PdfViewModel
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
class ConsrseaActivityTest {

    // The library's rows come from a Room query with hidden SQL; handed to the view model's source
    // observer (TaskDispatcher 26, as SwitchFunction0 2 wires it), LoadItemsTask keeps the PDFs that open and the
    // screen lists them (case 25).
    @Test
    fun theLibrarysPdfsThatOpenAreListed() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        PDDocument().use { doc -> doc.addPage(PDPage()); doc.save(File(dir, "plain.pdf")) }
        // Text content under a .pdf name gives a row whose file cannot be opened as a PDF.
        File(dir, "broken.pdf").writeText("not a PDF")
        val activity = Robolectric.buildActivity(ConsrseaActivity::class.java).setup().get()
        // Ids 1 and 2 come from the index, so each row has its own id.
        val rows = listOf("plain.pdf", "broken.pdf").mapIndexed { i, name -> DownloadedFile(AdFormat.PDF, i + 1L, name, dir.path, Date(), Date(), null) }
        TaskDispatcher(ViewModelProvider(activity)[PdfViewModel::class.java], 26).invoke(rows)
        // Up to 20 rounds of one second of looper time and a 50 ms sleep, stopping as soon as the
        // adapter holds any item.
        for (step in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (activity.itemsAdapter.items.isNotEmpty()) break
            Thread.sleep(50)
        }
        // The adapter's items are cast to DownloadedFile to read their names.
        assertEquals(listOf("plain.pdf"), activity.itemsAdapter.items.map { (it as DownloadedFile).name })
    }
}
