/*
 * Waits for the opened document's page count to settle, then fails the open on zero pages or
 * exports the pages to PDF, failing the open if the export throws.
 */
package app.convert

import kotlinx.coroutines.delay

internal class PageCountPoller(private val host: OfficeHost) {

    suspend fun poll() {
        PdfConverter.currentTask!!
        // Starting at -1 forces at least one check; for counts read as 0, 5, 12, 12, the loop
        // records each one and exits once 12 repeats, waiting 200 ms between checks.
        var lastCount = -1
        // Wait until the page count stops changing between two checks.
        while (!PdfConverter.currentTask!!.cancelled && lastCount != PdfConverter.currentTask!!.word!!.pageCount) {
            lastCount = PdfConverter.currentTask!!.word!!.pageCount
            delay(200L)
        }
        if (PdfConverter.currentTask!!.cancelled) return

        if (lastCount == 0) {
            host.openFileFailed()
        } else {
            val result = runCatching {
                PdfConverter.exportPages(PdfConverter.currentTask!!, DispatchLambda(host, 0))
            }
            if (result.exceptionOrNull() != null) host.openFileFailed()
        }
    }
}
