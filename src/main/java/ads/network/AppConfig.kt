/*
 * Holds process-wide device and configuration values as lazies, each built by a numbered supplier
 * on first read and then cached. The suppliers return Any?, so readers cast the value to the type
 * their number yields. resolveLanguage prefers a stored value and only warms the language lazy
 * when nothing is stored.
 */
package ads.network

import device.AdStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import StringDecoder.StringDecoder

object AppConfig {
    /**
     * The default lazy is synchronized, so concurrent first reads run each supplier once.
     */
    val userAgentLazy = lazy(DeviceInfoSupplier(4))
    private val routeCache = mutableListOf<String>()
    val languageLazy = lazy(DeviceInfoSupplier(0))
    val randomDelayLazy = lazy(ConfigValueSupplier(23))
    val densityLazy = lazy(DeviceInfoSupplier(1))
    val versionCodeLazy = lazy(DeviceInfoSupplier(7))
    val versionNameLazy = lazy(DeviceInfoSupplier(6))
    val osReleaseLazy = lazy(DeviceInfoSupplier(8))
    val sdkVersionLazy = lazy(ConfigValueSupplier(24))
    val uptimeLazy = lazy(ConfigValueSupplier(25))
    val clockLazy = lazy(ConfigValueSupplier(26))
    val buildLazy = lazy(ConfigValueSupplier(27))
    val timeoutLazy = lazy(ConfigValueSupplier(28))
    val retryLazy = lazy(ConfigValueSupplier(29))
    private val cpuAbiLazy = lazy(DeviceInfoSupplier(2))
    private val processNameLazy = lazy(DeviceInfoSupplier(3))
    private val appNameLazy = lazy(DeviceInfoSupplier(5))
    
    suspend fun resolveLanguage(): String {
        val stored = with(AdStateHolder) {
            readState(StringDecoder.decode(byteArrayOf()))
        }
        // Nothing stored yet: do the background work, but still return the stored (empty) value
        if (stored.isEmpty()) {
            // The first locale lookup runs on the IO dispatcher, and the result stays cached for
            // later getLanguage calls.
            withContext(Dispatchers.IO) {
                languageLazy.value
            }
        }
        return stored
    }
    
    @JvmStatic
    fun getLanguage(): String = languageLazy.value as String
}
