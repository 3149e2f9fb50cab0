/*
 * Starts the ad SDK at app startup by building its config with an AdInitListener and calling init.
 */
package renvafen.replseal.aggrlste

import adinit.AdInitListener
import android.content.Context
import cc.galvizo.android.proxy.api.GalviZoConfig
import startup.StartupInitializer

class Magrna : StartupInitializer<Unit> {

    override fun create(context: Context) {
        GalviZoConfig.Builder().setGalviZoInitListener(AdInitListener()).build(context, "").init()
    }

    /**
     * An empty list lets this initializer run without waiting on any other.
     */
    override fun dependencies(): List<Class<out StartupInitializer<*>>> = listOf()
}
