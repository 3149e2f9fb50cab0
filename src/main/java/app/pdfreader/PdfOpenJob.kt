/*
 * Adds the file to the shared list if MuPDFCore opens it. Sending first and receiving last makes
 * the channel a limit, since send suspends while the buffer is full. The returned Int is whatever
 * value was received, not necessarily this file's.
 */
package app.pdfreader

import android.app.Application
import app.files.DownloadedFile
import com.pdf.pro.MuPDFCore
import kotlinx.coroutines.channels.Channel

class PdfOpenJob(private val progressChannel: Channel<Int>, private val document: DownloadedFile
                 , private val owner : DocumentViewModel, private val loadedDocs : MutableList<DownloadedFile>){

    suspend fun run() : Int {
        progressChannel.send(document.modifiedAt.toInt())
        val application = owner.getApplication<Application>()

        val core = try {
          MuPDFCore(application, document.path)
        }catch (ex : Throwable){
            null
        }

        if(core != null){
            loadedDocs.add(document)
        }
        core?.onDestroy()


        return progressChannel.receive()
    }
}
