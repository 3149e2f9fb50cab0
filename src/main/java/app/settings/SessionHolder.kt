package app.settings

import ads.network.DeviceInfoSupplier
import app.lifecycle.coroutines.ConfigRegistry
import app.lifecycle.coroutines.ViewUtils
import StringDecoder.StringDecoder
import java.util.HashMap

object SessionHolder {
    val primaryKey by lazy(DeviceInfoSupplier(19))
    val secondaryKey by lazy(DeviceInfoSupplier(20))

    var pathPrefix: String = ""

    val cache = HashMap<Any, Any?>()

    var lastUpdate: Long = 0L

    /** The same time, under the name some callers use. */
    var lastUpdated: Long
        get() = lastUpdate
        set(value) {
            lastUpdate = value
        }

    /** The parameters of the last ad shown, by ad unit. */
    val showParams = HashMap<String, Map<String, Any?>>()

    var userPhoto: String = ""

    private var loaded: FetchConfig? = null

    /** The stored config; set when a newer one is fetched. */
    @get:JvmName("instanceValue")
    @set:JvmName("setInstanceValue")
    var instance: FetchConfig
        get() = getInstance()
        set(value) {
            loaded = value
        }

    // Loads the stored config on first access, falling back to defaults when none is saved.
    fun getInstance(): FetchConfig {
        loaded?.let { return it }

        val instance = ConfigRegistry.query.getObject(
            FetchConfig::class.java,
            StringDecoder.decode(byteArrayOf())
        ) ?: FetchConfig()
        loaded = instance

        StringDecoder.decode(byteArrayOf())
        ViewUtils.toJsonString(instance)
        return instance
    }

    var userName: String = ""

    var userToken: String = ""

}
