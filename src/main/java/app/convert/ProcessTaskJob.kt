/*
 * Sets the record's state to QUEUED, finding the record by its lastAccess value, through the view
 * model's task DAO, then hands the record to PdfConverter.openDocument.
 */
package app.convert

import app.di.EditorUtils
import app.files.FileKind
import app.files.FileRecord

/** Converts a failed record again: marks it as converting and queues it. */
suspend fun processTask(task: FileRecord, viewModel: DocViewModel) {
    val dao = EditorUtils.getPledgknob(viewModel).taskDao()
    dao.updateState(task.lastAccess, FileKind.QUEUED.name)
    PdfConverter.openDocument(task)
}
