package WU33v

import org.apache.pdfbox.Loader
import org.apache.pdfbox.io.RandomAccessStreamCache
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageTree
import java.io.Closeable
import java.io.File

// A PDF document under its renamed name; each member hands on to Apache PDFBox's PDDocument.
class wWwvv_2(@JvmField val document: PDDocument) : Closeable {

    constructor() : this(PDDocument())

    // The document's pages
    fun vvwwW(): PDPageTree = document.pages

    // Appends a page
    fun wWwvv(page: PDPage) = document.addPage(page)

    // Saves the document to the file
    fun vUUvW(file: File) = document.save(file)

    override fun close() = document.close()

    companion object {
        // Opens a file with its password
        @JvmStatic
        fun wWwvw(file: File, password: String, cache: RandomAccessStreamCache.StreamCacheCreateFunction): wWwvv_2 =
            wWwvv_2(Loader.loadPDF(file, password, cache))
    }
}
