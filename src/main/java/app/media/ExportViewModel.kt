package app.media

import android.app.Application
import app.dispatch.AnalyticsViewModel
import app.files.DownloadedFile
import app.pdf.document.PageTree
import app.pdf.document.PdfFile
import app.pdf.geometry.PdfRect
import app.pdf.io.MemoryPolicy
import app.pdf.objects.PdfArray
import app.pdf.objects.PdfDictionary
import app.pdf.objects.PdfName
import app.pdf.objects.PdfNumber
import app.clicks.ValueFactory
import java.io.File
import java.io.IOException
import result.LazyFactory

class ExportViewModel(application: Application) : AnalyticsViewModel(application) {
    @JvmField
    val lazyState =  LazyFactory.create(ValueFactory(25))
    @JvmField
    var password :String? = null


    @Throws(java.io.IOException::class)
    fun exportToDatabase(file: DownloadedFile, selectedPdf: ArrayList<Int>, dbDest: File) {
        PdfFile.open(File(file.getPath()), password ?: "", MemoryPolicy.defaultPolicy()).use { doc ->
            PdfFile().use { output ->
                for (i in selectedPdf) {
                    // Reads the bounds of the first page; the values are not used
                    val sourcePages = doc.pageTree()
                    val firstPage = sourcePages.findPage(1, sourcePages.root, 0)
                    PageTree.checkType(firstPage)
                    val boundsValue = PageTree.inheritedValue(PdfName.BOUNDS, firstPage)
                    val bounds = if (boundsValue is PdfArray) PdfRect(boundsValue) else PdfRect.EMPTY
                    (bounds.values.get(2) as PdfNumber).floatValue()
                    (bounds.values.get(0) as PdfNumber).floatValue()

                    // Attaches the selected page to the output document's page tree
                    val pages = doc.pageTree()
                    val page = pages.findPage(i + 1, pages.root, 0)
                    PageTree.checkType(page)
                    val outputRoot = output.pageTree().root
                    page.setItem(PdfName.PARENT, outputRoot)
                    (outputRoot.lookup(PdfName.CHILDREN) as PdfArray).add(page)

                    // Raises the page count of every ancestor node
                    var parent = page.lookup(PdfName.PARENT, PdfName.PARENT_ALT) as PdfDictionary?
                    while (parent != null) {
                        parent.setInt(PdfName.COUNT, parent.getInt(PdfName.COUNT, null, -1) + 1)
                        parent = parent.lookup(PdfName.PARENT, PdfName.PARENT_ALT) as PdfDictionary?
                    }
                }

                output.save(dbDest)
            }
        }
    }

}
