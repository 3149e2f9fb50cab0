/*
 * Keeps one process-wide RemoteConfig: the first read creates and stores the defaults, later reads
 * return that instance, and fetchSettings publishes it to loadResult and to the function
 * listeners.
 */
package app.settings

import androidx.lifecycle.MutableLiveData
import app.ads.AdNetworkKind
import app.ads.LoadPolicy
import kotlinx.coroutines.Job

/**
 * Holds the ad settings: the last ones fetched, or the defaults. No settings server is reachable
 * from this build, so a fetch settles on what is held and tells the waiting screens and listeners.
 */
object SettingsLoader {
    @JvmField
    val Companion = SettingsCompanion()

    /**
     * Volatile so a value set on one thread is seen by readers on others; null until the first
     * getSettings call.
     */
    @JvmField
    @Volatile
    var cachedSettings: RemoteConfig? = null

    /** Told (each is a function of the settings) when settings arrive. */
    @JvmField
    val listeners: MutableList<Any> = java.util.concurrent.CopyOnWriteArrayList()

    /** The fetch in progress, if any. */
    @JvmField
    var pendingRequest: Job? = null

    /** The outcome of the last fetch, for the launch screen. */
    @JvmField
    val loadResult = MutableLiveData<Result<RemoteConfig>>()

    @JvmStatic
    fun getSettings(): RemoteConfig = cachedSettings ?: RemoteConfig().also { cachedSettings = it }

    @JvmStatic
    fun config(): RemoteConfig = getSettings()

    /** The network ads are asked from first. */
    @JvmStatic
    fun networkKind(): AdNetworkKind = AdNetworkKind.ADMOB

    /** The network in force, as a load policy. */
    @JvmStatic
    fun findCurrentState(): LoadPolicy =
        if (networkKind() == AdNetworkKind.ADMOB) LoadPolicy.GOOGLE_ADS else LoadPolicy.TRADPLUS

    /** Settles the settings and tells the waiting screens and listeners. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSettings(): RemoteConfig {
        val settings = getSettings()
        // postValue rather than setValue, since this may run off the main thread; observers get
        // the result on the main thread afterwards.
        loadResult.postValue(Result.success(settings))
        // Entries that are not one-argument functions are skipped without error; the copy-on-write
        // list lets listeners be added during the loop without breaking it.
        for (listener in listeners) {
            (listener as? Function1<Any?, Any?>)?.invoke(settings)
        }
        return settings
    }
}
