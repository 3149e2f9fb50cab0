/*
 * Opens one document with MuPDF and adds it to protectedDocs if it needs a password; a file that
 * fails to open is skipped.
 */
package app.coroutines

import com.pdf.pro.MuPDFCore
import concurrency.DocumentScope
import app.files.DownloadedFile
import dordano.autheuak.sinnar.ficklurtai.grabiona.unforvatio.VachodoActivity

suspend fun scanProtectedFile(
    scope: DocumentScope,
    document: DownloadedFile,
    activity: VachodoActivity,
    protectedDocs: MutableList<DownloadedFile>,
) {
    // Sends before opening the file and receives only after the core is released, so each scan
    // sits inside one exchange on scope.
    scope.send(Integer(document.modifiedAt.toInt()))
    val core = try {
        MuPDFCore(activity, document.path)
    } catch (e: Throwable) {
        null
    }
    if (core?.needsPassword() == true) {
        protectedDocs.add(document)
    }
    core?.onDestroy()
    scope.receive()
}
