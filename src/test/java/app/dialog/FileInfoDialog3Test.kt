/*
 * Robolectric test that opens ExpanlinActivity on a real three-page PDF, sets its file entry by
 * hand, and walks from the bottom bar's sheet (FileInfoDialog2) to the details sheet
 * (FileInfoDialog3), checking the name, full path and size shown there.
 */
package app.dialog

import android.content.Intent
import android.os.Looper
import android.text.format.Formatter
import app.files.AdFormat
import app.files.DownloadedFile
import app.pdfview.ReaderActionHandler
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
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
class FileInfoDialog3Test {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // The reader's entry comes from PageDao.findById (hidden SQL) and is published here as its task does;
    // the bottom bar's sheet (ReaderActionHandler default) leads by its details row to this sheet: name, path, size.
    // (Its date lines format with a hidden pattern: not checked.)
    @Test
    fun theReadersDetailsRowShowsTheFilesNamePathAndSize() {
        val app = RuntimeEnvironment.getApplication()
        val pdf = File(app.filesDir, "notes.pdf")
        // PDFBox builds a genuine three-page PDF at that path; use closes the document even if
        // save throws.
        PDDocument().use { doc -> repeat(3) { doc.addPage(PDPage()) }; doc.save(pdf) }
        val intent = Intent(app, ExpanlinActivity::class.java).putExtra("", 5L)
        val activity = Robolectric.buildActivity(ExpanlinActivity::class.java, intent).setup().get()
        // Idle so the activity's start-up work posted to the main looper runs before the entry is
        // set.
        idle()
        val entry = DownloadedFile(AdFormat.PDF, 5L, pdf.name, pdf.parent!!, Date(), Date(), null)
        // setValue on the main thread reaches active observers at once, so they see the entry
        // before the handler opens the sheet.
        activity.viewModel.recentFileLiveData.setValue(entry)
        ReaderActionHandler(activity, 5).invoke(activity.binding.bottomBar)
        idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<FileInfoDialog2>().single()
        // subtitleText is the sheet's details row.
        sheet.binding.subtitleText.performClick()
        idle()
        val details = activity.supportFragmentManager.fragments.filterIsInstance<FileInfoDialog3>().single()
        assertEquals("notes.pdf", details.binding.titleText.text.toString())
        assertEquals(pdf.path, details.binding.subtitleText.text.toString())
        // The expected size comes from the platform formatter and the file's real length, so the
        // check fixes no unit or locale.
        assertEquals(Formatter.formatFileSize(app, pdf.length()), details.binding.footerText.text.toString())
    }
}
