package app.settings

import app.dispatch.DismissDialogAction
import app.lifecycle.coroutines.ConfigRegistry
import app.lifecycle.coroutines.ViewUtils
import StringDecoder.StringDecoder
import java.util.HashMap

object SessionHolder {
    val primaryKey by lazy(DismissDialogAction(19))
    val secondaryKey by lazy(DismissDialogAction(20))

    var pathPrefix: String = ""

    val cache = HashMap<Any, Any?>()

    var lastUpdate: Long = 0L

    private lateinit var instance: FetchConfig

    // Loads the stored config on first access, falling back to defaults when none is saved.
    fun getInstance(): FetchConfig {
        if (::instance.isInitialized) return instance

        instance = ConfigRegistry.query.getObject(
            FetchConfig::class.java,
            StringDecoder.decode(byteArrayOf())
        ) ?: FetchConfig()

        StringDecoder.decode(byteArrayOf())
        ViewUtils.toJsonString(instance)
        return instance
    }

    var userName: String = ""

    var userToken: String = ""

}
