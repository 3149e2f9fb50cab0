/*
 * Each update method binds its arguments to one of four shared statements and runs it through run,
 * which wraps the execution in a transaction. In every statement, argument 1 is the new value and
 * argument 2 is the record's id. insertAdapter inserts records against the same database.
 */
package dao

import StringDecoder.StringDecoder
import app.db.binding.DocumentInsertAdapter
import app.history.ResultUpdater
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import dordano.autheuak.sinnar.distars.Pledgknob_Impl

// A DAO of the app's Room database: the conversion records (FileRecord) and the database that its statements run on.
// Its statements are among the app's hidden strings, as PageDao's are.
open class ReaderDao(@JvmField val database: Pledgknob_Impl) : ResultUpdater {
    /**
     * The same database object as database, under a second name.
     */
    @JvmField
    val db: Pledgknob_Impl = database

    // Inserts a record (DocumentInsertAdapter's record variant)
    @JvmField
    val insertAdapter: DocumentInsertAdapter = DocumentInsertAdapter(this, database)

    // The one-argument statement on a record's id (InsertEventJob binds the id and runs it)
    @JvmField
    val cache: RecordStatement = RecordStatement(database, 1)

    /**
     * Kind 2, used by updateState.
     */
    @JvmField
    val stateStatement: RecordStatement = RecordStatement(database, 2)

    /**
     * Kind 3, used by updateProgress.
     */
    @JvmField
    val progressStatement: RecordStatement = RecordStatement(database, 3)

    /**
     * Kind 4, used by updateResult.
     */
    @JvmField
    val resultStatement: RecordStatement = RecordStatement(database, 4)

    // Stores the state of the record with the id [lastAccess]
    fun updateState(lastAccess: Long, state: String?) = run(stateStatement) { stmt ->
        if (state == null) stmt.bindNull(1) else stmt.bindString(1, state)
        // A null state is bound with bindNull, because bindString does not take null.
        stmt.bindLong(2, lastAccess)
    }

    /**
     * Writes value as the record's state, exactly as updateState does.
     */
    fun insert(lastAccess: Long, value: String?) = updateState(lastAccess, value)

    // Stores the conversion progress (percent) of the record [id]
    fun updateProgress(progress: Int, id: Long) = run(progressStatement) { stmt ->
        stmt.bindLong(1, progress.toLong())
        stmt.bindLong(2, id)
    }

    // Stores the media store id of the document that the conversion of record [id] produced
    override fun updateResult(id: Long, resultId: Long) = run(resultStatement) { stmt ->
        stmt.bindLong(1, resultId)
        stmt.bindLong(2, id)
    }

    /**
     * Order of steps: Room's suspending-transaction check, then acquire, bind, begin, execute,
     * mark success, end the transaction, and release the statement.
     */
    private fun run(statement: RecordStatement, bind: (SupportSQLiteStatement) -> Unit) {
        database.assertNotSuspendingTransaction()
        // SharedSQLiteStatement hands out one compiled statement while it is not in use, so each
        // call gets it without compiling again.
        val stmt = statement.acquire()
        bind(stmt)
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                // Marked successful only after the update runs; if executeUpdateDelete throws,
                // endTransaction rolls the change back.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            // Released in finally, so the shared statement is returned even when the transaction
            // fails.
            statement.release(stmt)
        }
    }
}

/** One of [ReaderDao]'s shared statements (hidden strings, as PageDao's are); [kind] picks which. */
class RecordStatement(database: RoomDatabase, @JvmField val kind: Int) : SharedSQLiteStatement(database) {
    /**
     * Room calls this when it compiles the statement that acquire hands out; kinds above 3 all
     * take the last branch.
     */
    public override fun createQuery(): String =
        when (kind) {
            1 -> StringDecoder.decode(byteArrayOf())
            2 -> StringDecoder.decode(byteArrayOf())
            3 -> StringDecoder.decode(byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf())
        }
}
