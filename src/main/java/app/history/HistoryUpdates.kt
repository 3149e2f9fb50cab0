/*
 * Forwards a conversion record's result id to any ResultUpdater; update adds nothing, so a missing
 * record is handled however that DAO's updateResult handles it.
 */
package app.history

/** A DAO that can record the document a conversion produced. */
interface ResultUpdater {
    /** Stores [resultId] (the media store id of the produced file) on the conversion record [id]. */
    fun updateResult(id: Long, resultId: Long)
}

/** Updates conversion records once their result is known. */
object HistoryUpdates {
    @JvmStatic
    fun update(dao: ResultUpdater, id: Long, resultId: Long) = dao.updateResult(id, resultId)
}
