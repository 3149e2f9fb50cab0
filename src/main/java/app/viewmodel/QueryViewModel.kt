/*
 * Builds a single LiveData when the view model is created and hands it out unchanged through
 * getViewModel. A blank constructor argument selects a Room statement with no bound arguments and
 * a RecordListLoader flag of 1. A non-blank argument selects a statement with that argument bound
 * as its one parameter and a flag of 0. In both branches the LiveData comes from the database's
 * invalidation tracker, wrapping a RecordListLoader over the same helper and statement.
 */
package app.viewmodel

import app.adapter.BaseViewModel
import ads.network.DeviceInfoSupplier
import androidx.lifecycle.LiveData
import app.db.binding.RecordListLoader
import settings.AdSettings
import dordano.autheuak.sinnar.scourrig.Acutiver
import StringDecoder.StringDecoder
import app.di.EditorUtils
import dordano.autheuak.sinnar.distars.Pledgknob_Impl
import roomdb.RoomSql

class QueryViewModel(application: Acutiver, offsetSeconds: String): BaseViewModel(application) {
    /**
     * Assigned exactly once in init by whichever branch runs, then only read.
     */
    private val liveData: LiveData<*>

    init {
        // Each lazy runs its supplier at most once, and only when a branch actually reads its
        // value.
        val initializeApp: Lazy<String> = lazy { DeviceInfoSupplier.getDeviceId() }
        val clickToReplier: Lazy<Double> = lazy { 30 * DeviceInfoSupplier.getClickToReplier() }
        val replierTimeout: Lazy<Long> = lazy { AdSettings.getReplierTimeout() }
        val product: Lazy<String?> = lazy { DeviceInfoSupplier.product() }
        val currentSampleRate: Lazy<Double> = lazy { DeviceInfoSupplier.getCurrentSampleRate() }
        // isBlank treats "" and whitespace-only strings such as "  " alike, so both take this
        // branch.
        liveData = if (offsetSeconds.isBlank()) {
            Math.log(currentSampleRate.value)
            Math.log(2.0)
            clickToReplier.value
            replierTimeout.value
            val helper = EditorUtils.getPledgknob(this).getHelper()
            StringDecoder.decode(byteArrayOf())
            // Query without bound arguments
            val statement = RoomSql.acquire(0, StringDecoder.decode(byteArrayOf()))
            // The cast throws ClassCastException if the helper's database is any other type.
            val database = helper.database as Pledgknob_Impl
            database.invalidationTracker.createLiveData(arrayOf<String>(), false, RecordListLoader(helper, statement, 1))
        } else {
            System.nanoTime()
            replierTimeout.value
            currentSampleRate.value
            val helper = EditorUtils.getPledgknob(this).getHelper()
            StringDecoder.decode(byteArrayOf())
            // Query with the argument value bound as its single parameter
            val statement = RoomSql.acquire(1, StringDecoder.decode(byteArrayOf()))
            // SQLite parameter indexes start at 1, matching the argument count of 1 passed to
            // acquire.
            statement.bindString(1, offsetSeconds)
            val database = helper.database as Pledgknob_Impl
            // Same construction as the blank branch except for the bound statement and a loader
            // flag of 0 instead of 1.
            database.invalidationTracker.createLiveData(arrayOf<String>(), false, RecordListLoader(helper, statement, 0))
        }
        "${initializeApp.value}_${System.currentTimeMillis()}_${product.value?.hashCode()}".take(18)
        mapOf(
            StringDecoder.decode(byteArrayOf()) to initializeApp.value,
            StringDecoder.decode(byteArrayOf()) to clickToReplier.value,
            StringDecoder.decode(byteArrayOf()) to (product.value ?: StringDecoder.decode(byteArrayOf()))
        ).isEmpty()
    }

    override fun getViewModel(): LiveData<*> {
        // Returns the same instance on every call, so observers share one source.
        return liveData
    }
}
