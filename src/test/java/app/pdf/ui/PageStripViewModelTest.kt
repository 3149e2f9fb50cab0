/*
 * Builds a three-page PDF with PDFBox, each page 300 × 600 points and filled with one solid
 * colour. It opens the file with MuPDFCore and calls PageStripViewModel.renderPages with pages 2
 * and 0. The result must be one bitmap with the chosen pages stacked top to bottom in the given
 * order. Native graphics mode makes Robolectric draw real pixels so that they can be read back.
 */
package app.pdf.ui

import android.graphics.Color
import android.graphics.Point
import com.pdf.pro.MuPDFCore
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PageStripViewModelTest {

    // The page screen stops at hashToHex (hidden digest name) before its page grid is made, and the strip's
    // cache file has a hidden name too (it opens the cache folder itself and fails); this runs the stacking that
    // RenderPageToCache hands the chosen pages to, at the size it works out (720 px wide).
    @Test
    fun theChosenPagesAreStackedInOrderAt720PxWidth() {
        val app = RuntimeEnvironment.getApplication()
        val source = File(app.filesDir, "strip.pdf")
        // RGB fractions: page 0 is red, page 1 green and page 2 blue.
        val colours = listOf(floatArrayOf(1f, 0f, 0f), floatArrayOf(0f, 1f, 0f), floatArrayOf(0f, 0f, 1f))
        PDDocument().use { doc ->
            colours.forEach { rgb ->
                val page = PDPage(PDRectangle(300f, 600f))
                doc.addPage(page)
                PDPageContentStream(doc, page).use {
                    it.setNonStrokingColor(rgb[0], rgb[1], rgb[2])
                    it.addRect(0f, 0f, 300f, 600f)
                    it.fill()
                }
            }
            doc.save(source)
        }
        val core = MuPDFCore(app, source.path)
        val size = core.getPageSize(0)
        // Scales the page to 720 px wide and keeps its aspect ratio: with a 300 × 600 page, 720 /
        // 300 × 600 = 1440 px high, taken as an integer.
        val point = Point(720, (720 / size.x * size.y).toInt())
        val strip = PageStripViewModel.renderPages(PageStripViewModel(), core, arrayListOf(2, 0), point, core.Cookie())
        assertEquals(720, strip.width)
        // Two pages of 1440 px each give 2880 px.
        assertEquals(2 * 1440, strip.height)
        // the third page (blue) on top, the first (red) below it
        assertEquals(Color.BLUE, strip.getPixel(360, 720))
        assertEquals(Color.RED, strip.getPixel(360, 1440 + 720))
    }
}
