/*
 * Writes one decoded state to every record in `items` through the task DAO, all inside a single
 * transaction on the DAO's database. The updates therefore commit together or not at all.
 */
package app.convert

import app.di.EditorUtils
import app.files.FileRecord
import StringDecoder.StringDecoder
import dordano.autheuak.sinnar.distars.Pledgknob_Impl

/** Updates the stored state of several records in one database transaction. */
suspend fun saveItems(viewModel: DocViewModel, items: ArrayList<FileRecord>) {
    val dao = EditorUtils.getPledgknob(viewModel).taskDao()
    // The DAO's database must be a Pledgknob_Impl, or this cast throws.
    val database = dao.database as Pledgknob_Impl
    database.beginTransaction()
    try {
        if (items.isNotEmpty()) {
            val t = StringDecoder.decode(byteArrayOf())
            for (rec in items) {
                dao.updateState(rec.lastAccess, t)
            }
        }
        // If any updateState throws, this line is skipped and endTransaction rolls everything
        // back; an empty list commits an empty transaction.
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }
}
