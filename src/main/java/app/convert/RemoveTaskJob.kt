package app.convert

import app.di.EditorUtils
import app.files.FileRecord
import StringDecoder.StringDecoder

/**
 * If the running task belongs to [task], cancels it and schedules the next one;
 * otherwise drops the matching entry from the pending queue. Then updates the
 * stored state of the record.
 */
suspend fun removeTask(task: FileRecord, viewModel: DocViewModel) {
    synchronized(PdfConverter) {
        // CASE 1: Active task
        val active = PdfConverter.currentTask
        val request = active?.request
        if (active != null && request != null && request.lastAccess == task.lastAccess) {
            active.cancelled = true
            active.release()
            PdfConverter.currentTask = null
            // Schedule the next task
            PdfConverter.launchWatcher()
        } else {
            // CASE 2: Pending conversion request
            PdfConverter.pendingList().removeIf { it.lastAccess == task.lastAccess }
        }
    }
    // Update the record's state in the database
    val dao = EditorUtils.getPledgknob(viewModel).taskDao()
    dao.updateState(task.lastAccess, StringDecoder.decode(byteArrayOf()))
}
