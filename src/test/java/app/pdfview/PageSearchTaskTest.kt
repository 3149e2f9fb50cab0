/*
 * Runs PageSearchTask against a four-page PDF made with PDFBox and a MuPDFReaderView fed by a
 * MuPDFPageAdapter, the way the reader's next and previous controls use it. Each search starts
 * from the page the view shows and from the page of the last result, held in the static
 * SearchTaskResult. The search helper waits until that result changes. The result is reset after
 * each test so that a stale one does not leak into the next.
 */
package app.pdfview

import android.os.Looper
import com.pdf.pro.MuPDFCore
import com.pdf.pro.MuPDFPageAdapter
import com.pdf.pro.MuPDFReaderView
import com.pdf.pro.SearchTaskResult
import app.pdf.viewer.NoOpFilePicker
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PageSearchTaskTest {

    @After
    fun forgetLastResult() = SearchTaskResult.set(null)

    // Four pages; "apple" stands on the second and the fourth
    private fun pdf(): File {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "fruit.pdf")
        PDDocument().use { doc ->
            val font = PDType1Font(Standard14Fonts.FontName.HELVETICA)
            // Page 1 holds "apple" and page 3 "Apple". The test expects page 3 to match, so the
            // search ignores case here.
            for (text in listOf("pear tree", "one apple here", "plum jam", "green Apple pie")) {
                val page = PDPage()
                doc.addPage(page)
                PDPageContentStream(doc, page).use { s ->
                    s.beginText(); s.setFont(font, 14f); s.newLineAtOffset(72f, 700f); s.showText(text); s.endText()
                }
            }
            doc.save(file)
        }
        return file
    }

    // ExpanlinActivity.runSearch: go(query, direction, shown page, page of the last result or -1)
    private fun search(task: PageSearchTask, query: String, direction: Int, shownPage: Int) {
        val last = SearchTaskResult.get()
        // -1 means there is no earlier result.
        task.go(query, direction, shownPage, last?.pageNumber ?: -1)
        // The task finishes off the main thread. This waits up to 30 rounds of 50 ms real sleep
        // plus 100 ms of looper time, and stops once SearchTaskResult holds a different object
        // (compared by identity, not equality).
        for (step in 0 until 30) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (SearchTaskResult.get() !== last) break
        }
    }

    // The reader stops at hashToHex (hidden digest name) before it builds its search task; this runs
    // the search task with the reader view it would get, as the next/previous buttons and the search field do.
    @Test
    fun nextAndPreviousMoveTheReaderToThePagesHoldingTheText() {
        val activity = Robolectric.buildActivity(ExpanlinActivity::class.java).get()
        val core = MuPDFCore(activity, pdf().path)
        // The view is built directly and given the adapter so that the task has pages to move
        // between; it is never attached to a window.
        val readerView = MuPDFReaderView(activity)
        readerView.setAdapter(MuPDFPageAdapter(activity, NoOpFilePicker(), core))
        val task = PageSearchTask(activity, core, readerView)

        search(task, "apple", 1, 0)
        // The first forward search from page 0 finds page 1 (zero-based). The view moves there,
        // and one box marks the single match.
        assertEquals(1, SearchTaskResult.get()!!.pageNumber)
        assertEquals(1, readerView.displayedViewIndex)
        assertEquals(1, SearchTaskResult.get()!!.searchBoxes.size)

        // Forward from page 1, the next hit is page 3; the backward search after it returns to
        // page 1.
        search(task, "apple", 1, readerView.displayedViewIndex)
        assertEquals(3, readerView.displayedViewIndex)

        search(task, "apple", -1, readerView.displayedViewIndex)
        assertEquals(1, readerView.displayedViewIndex)

        // past the last hit nothing is found: the result is cleared and the reader stays where it is
        search(task, "apple", 1, readerView.displayedViewIndex)
        // Forward from page 1 again reaches page 3, the last hit.
        assertEquals(3, readerView.displayedViewIndex)
        // Forward once more from page 3 finds nothing beyond it.
        search(task, "apple", 1, readerView.displayedViewIndex)
        assertNull(SearchTaskResult.get())
        assertEquals(3, readerView.displayedViewIndex)
    }
}
