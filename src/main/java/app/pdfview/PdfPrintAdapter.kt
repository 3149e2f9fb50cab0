/*
 * Prints source by handing both PrintDocumentAdapter callbacks to helpers on vvwvU_2.
 */
package app.pdfview

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import app.adapter.TaskDispatcher
import app.files.DownloadedFile
import com.facebook.appevents.vvwvU_2

/**
 * PrintDocumentAdapter that prints the given file.
 */
class PdfPrintAdapter(val source: DownloadedFile) : PrintDocumentAdapter() {
    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback?,
        extras: Bundle?
    ) {
        // Layout receives the file's name, the cancellation signal and the callback, and its
        // result is reported through that callback.
        vvwvU_2.vvwvv(source.name, cancellationSignal, callback)
    }

    override fun onWrite(
        pages: Array<out PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal,
        callback: WriteResultCallback
    ) {
        // Writing receives the destination descriptor, the callback and a TaskDispatcher built
        // from this adapter with kind 23.
        vvwvU_2.wWwvv(
            destination, callback, TaskDispatcher(this, 23)
        )
    }
}
