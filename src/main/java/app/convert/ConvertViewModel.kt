package app.convert

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.di.EditorUtils
import app.files.DownloadedFile
import app.files.FileRecord
import app.files.FileKind
import StringDecoder.StringDecoder
import kotlin.text.wvvWw
import kotlinx.coroutines.Job

class ConvertViewModel(application: Application) : AndroidViewModel(application) {

    var job: Job? = null

    val taskDao by lazy { EditorUtils.getPledgknob(this).taskDao() }

    val documents = EditorUtils.getPledgknob(this).fileDao().observe(StringDecoder.decode(byteArrayOf()))

    companion object {
        fun buildPdfRecord(
            vm: ConvertViewModel,
            w: DownloadedFile
        ): FileRecord {
            val outputName = "wordToPdf_" + w.name.wvvWw(StringDecoder.decode(byteArrayOf())) + "_" +
                System.currentTimeMillis() + ".pdf"
            return FileRecord(
                w.name,
                w.folder,
                outputName,
                0,
                FileKind.QUEUED,
                0L,
                PdfConverter.sessionDate
            )
        }
    }
}
