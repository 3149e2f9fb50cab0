/*
 * A Robolectric shadow for PdfDocument. startPage makes a bitmap of the page's size and returns a
 * real Page whose Canvas draws onto it. writeTo turns the kept bitmaps, in start order, into a
 * PDFBox document with one full-page image each. finishPage and close do nothing, so every page
 * started stays in the list, and each writeTo writes all of them.
 */
package testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.ByteArrayOutputStream
import java.io.OutputStream

/**
 * Robolectric has no native part for android.graphics.pdf.PdfDocument. For the tests, each page is drawn on a
 * bitmap of the page's size and writeTo puts the pages into a PDF with PDFBox, one image a page.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    private val pages = ArrayList<Pair<PdfDocument.PageInfo, Bitmap>>()

    @Implementation
    protected fun __constructor__() {
    }

    @Implementation
    protected fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        // The bitmap is one pixel per page unit. A 595 by 842 page gives a 595 by 842 bitmap, and
        // later a PDF page of the same size.
        val bitmap = Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)
        pages += info to bitmap
        // Page's constructor taking a Canvas and a PageInfo is not public, so it is reached by
        // reflection.
        val page = PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
        page.isAccessible = true
        return page.newInstance(Canvas(bitmap), info)
    }

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {
    }

    @Implementation
    protected fun writeTo(out: OutputStream) {
        PDDocument().use { document ->
            for ((info, bitmap) in pages) {
                val size = PDRectangle(info.pageWidth.toFloat(), info.pageHeight.toFloat())
                val page = PDPage(size).also(document::addPage)
                val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
                val image = PDImageXObject.createFromByteArray(document, png, "page")
                // The image is drawn from the page's lower-left origin at full page size, so it
                // covers the whole page.
                PDPageContentStream(document, page).use { it.drawImage(image, 0f, 0f, size.width, size.height) }
            }
            document.save(out)
        }
    }

    @Implementation
    protected fun close() {
    }
}
