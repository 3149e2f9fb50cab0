/*
 * Subclasses supply the database, the update statement and the step that follows an update of one
 * row, given its id and key.
 */
package app.db.binding

// A DAO whose one update statement CommonUtils.scheduleTransaction runs (no DAO of the app names itself so, and
// nothing calls that helper): the database it runs on, the statement, and what it does after the update.
abstract class RecordDao {
    abstract val database: Any?
    abstract val updateStatement: Any?

    abstract fun afterUpdate(id: Long, key: String)
}
