package app.media

import android.app.Application
import app.dispatch.AnalyticsViewModel
import app.files.DownloadedFile
import org.apache.pdfbox.Loader
import org.apache.pdfbox.io.IOUtils
import org.apache.pdfbox.pdmodel.PDDocument
import app.clicks.ValueFactory
import java.io.File
import java.io.IOException
import result.LazyFactory

class ExportViewModel(application: Application) : AnalyticsViewModel(application) {
    @JvmField
    val lazyState =  LazyFactory.create(ValueFactory(25))
    /** The same state, under the name the export coroutine reads. */
    @JvmField
    val exportState = lazyState
    @JvmField
    var password :String? = null


    @Throws(java.io.IOException::class)
    fun writeExport(file: DownloadedFile, selectedPdf: ArrayList<Int>, dbDest: File) {
        Loader.loadPDF(File(file.getPath()), password ?: "", null, null, IOUtils.createMemoryOnlyStreamCache()).use { doc ->
            PDDocument().use { output ->
                for (i in selectedPdf) {
                    // Reads the bounds of the first page; the values are not used
                    val bounds = doc.getPage(0).mediaBox
                    bounds.upperRightX
                    bounds.lowerLeftX

                    // Attaches the selected page to the output document's page tree, which sets
                    // its parent and raises the page count of every ancestor node
                    output.pages.add(doc.getPage(i))
                }

                output.save(dbDest)
            }
        }
    }

}
