package documents

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import app.files.AdFormat
import StringDecoder.StringDecoder
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum.GoveuitActivity
import dordano.autheuak.sinnar.ficklurtai.haulmmar.apparen.BreakancActivity

/** A document to open; [kind] 1 is a document given by [uri] (shared into or opened with the app). */
class DocumentTask(val kind: Int, val uri: Uri) {
    /**
     * Opens the document in the reader for its type, told by the content resolver or else by the
     * extension: PDF files in the PDF reader, Word, Excel and PowerPoint files in the Office reader.
     */
    fun open(context: Context) {
        val type = context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        val format = AdFormat.entries.firstOrNull { type != null && type in it.mimeTypes } ?: return
        val target = if (format == AdFormat.PDF) GoveuitActivity::class.java else BreakancActivity::class.java
        val intent = Intent(context, target)
            .putExtra(StringDecoder.decode(byteArrayOf()), uri)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
