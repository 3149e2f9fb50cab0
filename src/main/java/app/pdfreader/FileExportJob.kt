/*
 * Merges the pages of several PDF files into one file at path with PDFBox, reporting STARTED or
 * FAILED through the view model's status. On success it hands the new file to the media scanner.
 * Each source is opened with its password from the view model and kept open while its pages are
 * copied; the sources are closed only after the merged document is saved.
 */
package app.pdfreader

import android.content.Context
import android.media.MediaScannerConnection
import app.files.DownloadedFile
import app.media.ScanCompletedListener
import app.restart.MediaScanHelper
import org.apache.pdfbox.Loader
import org.apache.pdfbox.io.MemoryUsageSetting
import org.apache.pdfbox.pdmodel.PDDocument
import java.io.File

class FileExportJob(private val viewModel : ReaderViewModel, private val path: String,
                    private val files: List<DownloadedFile>, private val context: Context){

    fun run(){
        try {
            (viewModel.status.value as androidx.lifecycle.MutableLiveData<Pair<ExportStatus, Any?>>).postValue(ExportStatus.STARTED to null)
            MediaScanHelper.addPath(path)

            val fl = File(path)

            // если файла нет, то создаем
            if(!fl.exists()){
                // создание папок
                fl.parentFile?.mkdirs()
                // создание файла
                fl.createNewFile()
            }

            val readers = mutableListOf<PDDocument>()
            val writer = PDDocument()

            // Passwords are keyed by file size, and a file with no stored entry falls back to the
            // empty string.
            files.forEach { file ->
                val reader = Loader.loadPDF(File(file.path), (viewModel.passwords.value as Map<Long, String>).getOrDefault(file.size, ""), MemoryUsageSetting.setupMainMemoryOnly().streamCache)

                reader.pages.forEach {
                    writer.addPage(it)
                }

                readers.add(reader)

            }
            writer.save(fl)
            writer.close()
            readers.forEach { it.close() }

            // отправка на сканирование
            MediaScannerConnection.scanFile(context, arrayOf(path), null, ScanCompletedListener(4, context, viewModel))

        }catch (ex : Throwable){
            (viewModel.status.value as androidx.lifecycle.MutableLiveData<Pair<ExportStatus, Any?>>).postValue(ExportStatus.FAILED to null)
            // The output file, whether it existed before or was created here, is deleted so a
            // failed export leaves nothing at path.
            val fl = File(path)
            if(fl.exists()){
                fl.delete()
            }
            ex.printStackTrace()
        }
    }
}
