/*
 * Adapts printing of a downloaded document by forwarding layout and write to static helpers in
 * vvwvU_2. Layout gets the document's name with the cancellation signal and callback, and write
 * gets the destination descriptor, the callback and a TaskDispatcher over this adapter built with
 * 22.
 */
package app.pdfview

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import app.adapter.TaskDispatcher
import app.document.ActionListener
import app.files.DownloadedFile

class DocumentPrintAdapter(val document: DownloadedFile,
    val writer: ActionListener
)
    : PrintDocumentAdapter()
{
    public override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback?,
        extras: Bundle?
    ) {
        com.facebook.appevents.vvwvU_2.vvwvv(document.name, cancellationSignal, callback)
    }

    public override fun onWrite(
        pages: Array<PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal,
        callback: WriteResultCallback
    ) {
        // Page ranges and the cancellation signal are not passed on here.
        com.facebook.appevents.vvwvU_2.wWwvv(destination, callback, TaskDispatcher(this, 22))
    }

}
