/*
 * Covers the page extraction screen in two parts. The first opens a four-page PDF in MuPDFCore and
 * sets a PageThumbnailAdapter on the activity. It selects positions 1 and 3 and fires
 * DebouncedClickListener case 0. testing.saveUnderName then gives the name pages.pdf, and the
 * widths it returns must be those of the chosen pages. The second posts ExportStatus.SUCCESS with
 * a file into the view model's lazyState. It then checks that the FileInfoDialog shows the file
 * name and that tapping its note text starts the reader.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren

import android.os.Looper
import android.view.View
import app.dialog.FileInfoDialog
import app.files.AdFormat
import app.files.DownloadedFile
import app.media.DebouncedClickListener
import app.media.PageThumbnailAdapter
import app.pdfreader.ExportStatus
import androidx.lifecycle.MutableLiveData
import app.ui.binding.ReportBinding
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import com.pdf.pro.MuPDFCore
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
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
class PollativActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // The page screen stops at hashToHex (hidden digest name) before its page grid is made; this makes the
    // grid's adapter as showPages does and runs the save click, name dialog and export the screen hands the pages to.
    @Test
    fun theSelectedPagesAreExportedIntoANewPdf() {
        val app = RuntimeEnvironment.getApplication()
        val source = File(app.filesDir, "source.pdf")
        // Widths are 100, 200, 300 and 400 pt, all 400 pt tall, so each chosen page can be told
        // apart by width alone.
        PDDocument().use { doc -> (1..4).forEach { doc.addPage(PDPage(PDRectangle(100f * it, 400f))) }; doc.save(source) }
        // Id 7 and the source's own name and folder. MuPDFCore opens the file through file.path.
        val file = DownloadedFile(AdFormat.PDF, 7L, source.name, source.parent!!, Date(), Date(), null)
        // started without a file, the screen ends itself at once; the steps below are what it runs with one
        val activity = Robolectric.buildActivity(PollativActivity::class.java).setup().get()
        val core = MuPDFCore(activity, file.path)
        activity.pageAdapter = PageThumbnailAdapter("source", core)
        val click = activity.pageAdapter.onItemClickListener!!
        // Zero-based positions 1 and 3 are the second and fourth pages, 200 and 400 pt wide.
        click.onItemClick(activity.pageAdapter, View(activity), 1)
        click.onItemClick(activity.pageAdapter, View(activity), 3)

        // Case 0 with the file is the save action on the subtitle view, which goes on to ask for a
        // name.
        DebouncedClickListener(activity, file, 0).onClick(activity.binding.subtitleText)
        // The pair's first value is not used, and only the widths are checked.
        val (_, widths) = testing.saveUnderName(activity, "pages.pdf")
        // Widths are in points, in page order: the second and fourth source pages.
        assertEquals(listOf(200f, 400f), widths)
    }

    // The media scan's answer to the export reads the new file's record through hidden column names, so
    // this hands the screen the record as that answer does (ExportStatus.SUCCESS); the sheet that then offers to open
    // the new file (ActionDispatcher 6: FileInfoDialog, showing the file) opens it in the reader when the user agrees.
    @Test
    fun afterTheExportTheNewFileIsOfferedAndOpensInTheReader() {
        val app = RuntimeEnvironment.getApplication()
        // Writes a one-line PDF header so the file exists on disk under pages.pdf.
        val out = File(app.filesDir, "pages.pdf").apply { writeText("%PDF-1.4") }
        val file = DownloadedFile(AdFormat.PDF, 8L, out.name, out.parent!!, Date(), Date(), null)
        val activity = Robolectric.buildActivity(PollativActivity::class.java).setup().get()
        // lazyState is exposed as LiveData. The cast lets the test post the success pair, which
        // reaches the screen on the next looper idle.
        @Suppress("UNCHECKED_CAST")
        (activity.viewModel.value.lazyState.value as MutableLiveData<Any?>).postValue(ExportStatus.SUCCESS to file)
        idle()
        // single() fails unless exactly one FileInfoDialog was shown.
        val offer = activity.supportFragmentManager.fragments.filterIsInstance<FileInfoDialog>().single()
        val binding = offer.binding as ReportBinding
        // The dialog's value text carries the new file's name.
        assertEquals("pages.pdf", binding.valueText.text.toString())
        // A tap on the note text is the user agreeing to open the file.
        binding.noteText.performClick()
        idle()
        // The next start recorded for the activity must be the reader screen.
        assertEquals(ExpanlinActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
