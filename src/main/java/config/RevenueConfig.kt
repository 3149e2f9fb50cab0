/*
 * Two switches that revenue reporting reads. The first is fixed; the second follows the configured
 * key.
 */
package config

import settings.AdSettings

/**
 * Which paths ad revenue is reported through: the app's own event log always, the attribution
 * SDK only when its key is configured.
 */
object RevenueConfig {
    @JvmStatic
    fun usePrimary(): Boolean = true

    /**
     * An empty or whitespace-only key turns this path off.
     */
    @JvmStatic
    fun useSecondary(): Boolean = AdSettings.appsFlyerDevKey.isNotBlank()
}
