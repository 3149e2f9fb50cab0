/*
 * View model exposing a Room-backed LiveData query that is built once in init. Each branch
 * acquires a statement, wraps it in a RecordListLoader with its own mode value and obtains
 * LiveData from the database's invalidation tracker; getViewModel returns that LiveData. The rest
 * of init reads lazily supplied values and builds a string and a map that are discarded.
 */
package app.viewmodel2

import app.adapter.BaseViewModel
import app.db.binding.RecordListLoader
import app.di.EditorUtils
import app.launch.ValueSupplier
import dordano.autheuak.sinnar.scourrig.Acutiver
import dordano.autheuak.sinnar.distars.Pledgknob_Impl
import StringDecoder.StringDecoder
import androidx.lifecycle.LiveData
import roomdb.RoomSql

class ReaderRepository(provider: Acutiver, param: String) :
    BaseViewModel(provider) {
    /**
     * Assigned exactly once in each init branch, so it is set after construction whichever branch
     * runs.
     */
    val query: LiveData<*>

    init {
        // The casts below require suppliers 9 and 12 to give Strings, with 12 allowed to be null,
        // and 10, 11 and 13 to give Numbers; each lazy computes its value at most once.
        val key = lazy(ValueSupplier(9))
        val score = lazy(ValueSupplier(10))
        val stamp = lazy(ValueSupplier(11))
        val label = lazy(ValueSupplier(12))
        val weight = lazy(ValueSupplier(13))
        // Without a parameter the statement has no arguments, otherwise the parameter is bound to it
        if (param.isBlank()) {
            Math.cos((weight.value as Number).toDouble())
            (score.value as Number).toLong()
            (stamp.value as Number).toLong()
            val dao = EditorUtils.getPledgknob(this).getHelper()
            StringDecoder.decode(byteArrayOf())
            val statement = RoomSql.acquire(
                0,
                StringDecoder.decode(byteArrayOf())
            )
            val database = dao.database as Pledgknob_Impl
            // Passing false asks Room not to run the loader inside a transaction.
            query = database.invalidationTracker.createLiveData(arrayOf<String>(), false, RecordListLoader(dao, statement, 3))
        } else {
            System.nanoTime()
            (stamp.value as Number).toLong()
            (weight.value as Number).toDouble()
            val dao = EditorUtils.getPledgknob(this).getHelper()
            StringDecoder.decode(byteArrayOf())
            val statement = RoomSql.acquire(
                1,
                StringDecoder.decode(byteArrayOf())
            )
            // SQLite bind indexes start at 1, so the parameter fills the statement's first
            // placeholder.
            statement.bindString(1, param)
            val database = dao.database as Pledgknob_Impl
            query = database.invalidationTracker.createLiveData(arrayOf<String>(), false, RecordListLoader(dao, statement, 2))
        }
        // These casts still run, so a supplier returning the wrong type throws during construction
        // even though the results are not kept.
        val keyValue = key.value as String
        val currentTimeMillis = System.currentTimeMillis()
        val labelValue = label.value as String?
        val labelHash = labelValue?.hashCode()
        "${keyValue}_${currentTimeMillis}_$labelHash".take(12)
        val keyPair = StringDecoder.decode(byteArrayOf()) to (key.value as String)
        val scorePair = StringDecoder.decode(byteArrayOf()) to (score.value as Number).toLong()
        val labelName = StringDecoder.decode(byteArrayOf())
        val labelPair = labelName to ((label.value as String?) ?: StringDecoder.decode(byteArrayOf()))
        mapOf(keyPair, scorePair, labelPair).isEmpty()
    }

    override fun getViewModel(): LiveData<*> {
        return query
    }

}
