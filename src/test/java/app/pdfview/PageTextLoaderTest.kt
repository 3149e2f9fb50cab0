/*
 * Builds a two-page PDF with PDFBox and opens the reader ExpanlinActivity. It then runs
 * PageTextLoader on a MuPDFCore of that file, with the view model's recentIndex at 1. The loader
 * must open a SelectionEditDialog holding page 2's text, one line per text run, each ending in a
 * newline. Tapping the dialog's select-all control must then enable its copy control and select
 * the whole text.
 */
package app.pdfview

import android.content.Intent
import android.os.Looper
import app.dialog.SelectionEditDialog
import app.launcher.ActivityRouteLambda
import com.pdf.pro.MuPDFCore
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PageTextLoaderTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // The reader stops at hashToHex (hidden digest name) before the page is shown; this runs the loader the text button hands the document to (page 2) and selects the text in the dialog it opens.
    @Test
    fun theTextOfTheCurrentPageIsShownInTheSelectionDialog() {
        val app = RuntimeEnvironment.getApplication()
        val pdf = File(app.filesDir, "text.pdf")
        PDDocument().use { doc ->
            val font = PDType1Font(Standard14Fonts.FontName.HELVETICA)
            for (lines in listOf(listOf("First page"), listOf("Second page title", "Body line"))) {
                val page = PDPage()
                doc.addPage(page)
                PDPageContentStream(doc, page).use { s ->
                    lines.forEachIndexed { i, line ->
                        s.beginText(); s.setFont(font, 14f); s.newLineAtOffset(72f, 700f - 40f * i); s.showText(line); s.endText()
                    }
                }
            }
            doc.save(pdf)
        }
        val intent = Intent(app, ExpanlinActivity::class.java).putExtra("", 1L)
        val activity = Robolectric.buildActivity(ExpanlinActivity::class.java, intent).setup().get()
        idle()
        val core = MuPDFCore(activity, pdf.path)
        // With recentIndex at 1, the text expected below is that of the second page.
        activity.viewModel.recentIndex = 1
        // The looper is idled after load() and before the dialog is looked up; single() fails if
        // no dialog, or more than one, is attached.
        PageTextLoader(activity.viewModel, core, ActivityRouteLambda(activity, 1)).load()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SelectionEditDialog>().single()
        val field = dialog.binding.inputField
        // Each extracted line ends in a newline, the last one included.
        assertEquals("Second page title\nBody line\n", field.text.toString())
        // "select all" selects the text and enables copy; copy hands the selection to EditorUtils.copyToClipboard, whose
        // clipboard service name is hidden
        dialog.binding.hintText.performClick()
        // After select-all, the copy control is enabled and the selection spans the whole field.
        assertTrue(dialog.binding.titleText.isEnabled)
        assertEquals("Second page title\nBody line\n", dialog.getSelectedText())
    }
}
