/*
 * Holds lazily built session values: four come from DeviceInfoSupplier with different selectors
 * and one comes from ValueFactory, and two of them are also exposed under the names the document
 * screen uses. The init block reads each of these values when the view model is constructed.
 */
package app.clicks

import ads.network.DeviceInfoSupplier
import android.app.Application
import app.dispatch.AnalyticsViewModel
import kotlin.math.exp
import kotlin.time.Duration
import result.LazyFactory

class SessionViewModel(application: Application) : AnalyticsViewModel(application) {
    @JvmField
    val sessionKey = LazyFactory.create(DeviceInfoSupplier(26))
    @JvmField
    val versionName = LazyFactory.create(DeviceInfoSupplier(28))
    @JvmField
    val timeoutMillis2 = LazyFactory.create(DeviceInfoSupplier(29))
    @JvmField
    val timeoutMillis1 = LazyFactory.create(ValueFactory(0))

    /** The sampled scale (DeviceInfoSupplier 27), under the name the document screen reads it by. */
    @JvmField
    val decayRate = LazyFactory.create(DeviceInfoSupplier(27))

    /** [timeoutMillis1] under the name the document screen reads it by. */
    val timeoutMillis3 get() = timeoutMillis1

    init {
        // This is a separate lazy holder built from the same selector as decayRate, not the
        // decayRate field itself.
        val scale = LazyFactory.create(DeviceInfoSupplier(27))
        val uidA = sessionKey.value as String?
        val currentTime = System.currentTimeMillis()
        val hashCode = (timeoutMillis2.value as String?)?.hashCode()
        val uidB = "${uidA}_${currentTime}_${hashCode}"
        uidB.take(18)
        // timeoutMillis1 must yield a Number, or the cast throws.
        val exponent = exp((timeoutMillis1.value as Number).toDouble() / 10.0)
        val sessionTimeout: Double = (scale.value as Number).toDouble()
        // versionName must yield a Duration, or the cast throws.
        val validityDuration = (versionName.value as Duration).inWholeMilliseconds
    }
}
