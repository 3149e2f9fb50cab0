package dao

import app.db.binding.ByteStringReader
import app.db.binding.DocumentInsertAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import dordano.autheuak.sinnar.distars.Pledgknob_Impl

// A DAO of the app's Room database: the conversion records (FileRecord) and the database that its statements run on.
// Its statements are among the app's hidden strings, as PageDao's are.
open class ReaderDao(@JvmField val database: Pledgknob_Impl) {
    @JvmField
    val db: Pledgknob_Impl = database

    // Inserts a record (DocumentInsertAdapter's record variant)
    @JvmField
    val insertAdapter: DocumentInsertAdapter = DocumentInsertAdapter(this, database)

    // The one-argument statement on a record's id (InsertEventJob binds the id and runs it)
    @JvmField
    val cache: ByteStringReader = ByteStringReader(database, 1)

    @JvmField
    val stateStatement: ByteStringReader = ByteStringReader(database, 2)

    @JvmField
    val progressStatement: ByteStringReader = ByteStringReader(database, 3)

    // Stores the state of the record with the id [lastAccess]
    fun updateState(lastAccess: Long, state: String?) = run(stateStatement) { stmt ->
        if (state == null) stmt.bindNull(1) else stmt.bindString(1, state)
        stmt.bindLong(2, lastAccess)
    }

    fun insert(lastAccess: Long, value: String?) = updateState(lastAccess, value)

    // Stores the conversion progress (percent) of the record [id]
    fun updateProgress(progress: Int, id: Long) = run(progressStatement) { stmt ->
        stmt.bindLong(1, progress.toLong())
        stmt.bindLong(2, id)
    }

    private fun run(statement: ByteStringReader, bind: (SupportSQLiteStatement) -> Unit) {
        database.assertNotSuspendingTransaction()
        val stmt = statement.acquire()
        bind(stmt)
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            statement.release(stmt)
        }
    }
}
