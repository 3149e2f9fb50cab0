/*
 * Holds the state of one open-and-convert run: the office host, the loaded Word view, the poller
 * job and the cancel flag that the export loop reads.
 */
package app.convert

import app.files.FileRecord
import com.cherry.lib.doc.office.wp.control.Word
import kotlinx.coroutines.Job

class OpenTask(val request: FileRecord) {
    var office: OfficeHost? = null
    var word: Word? = null
    var cancelled: Boolean = false
    var job: Job? = null

    fun release() {
        // All three steps share one runCatching, so an exception in one of them skips the steps
        // after it.
        runCatching {
            job?.cancel(null)
            office?.dispose()
            word?.dispose()
        }
    }
}
