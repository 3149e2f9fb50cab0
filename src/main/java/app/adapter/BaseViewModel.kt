/*
 * Base for AnalyticsViewModel subclasses, each of which exposes one LiveData through getViewModel
 * and logs named events through EventLogger. The constructor creates five lazy values and reads
 * each of them once.
 */
package app.adapter

import android.app.Application
import androidx.lifecycle.LiveData
import app.events.EventLogger
import result.LazyFactory
import app.dispatch.AnalyticsViewModel
import kotlin.time.Duration
import app.text.StringConcat

abstract class BaseViewModel(application: Application) : AnalyticsViewModel(application) {
    abstract fun getViewModel(): LiveData<*>

    fun logEvent(name: String) = EventLogger.logEvent(name)
    init {
        val labelLazy = LazyFactory.create(DeviceInfoSupplier(0))
        val firstNumberLazy = LazyFactory.create(DeviceInfoSupplier(1))
        val countLazy = LazyFactory.create(DeviceInfoSupplier(2))
        val instanceKeyLazy = LazyFactory.create(InstanceKeySupplier(this, application, 0))
        val secondNumberLazy = LazyFactory.create(DeviceInfoSupplier(3))
        val label = labelLazy.value as String
        val currentTimeMillis = System.currentTimeMillis()
        // A null key leaves keyHash null, and that null is what gets appended.
        val instanceKey = instanceKeyLazy.value as String?
        val keyHash: Int? = instanceKey?.hashCode()
        // The label, time and hash are joined and cut to 14 characters. For example, label "ab"
        // with time 1234567890123 gives "ab_12345678901".
        StringConcat.start(label, "_", currentTimeMillis, "_").append(keyHash).toString().take(14)
        // The results below are not used; reading them initializes the lazy values.
        Math.max((secondNumberLazy.value as Number).toDouble(), (firstNumberLazy.value as Number).toDouble())
        (countLazy.value as Duration).inWholeMilliseconds
    }
}
