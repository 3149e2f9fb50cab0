/*
 * Holds one of two source setups, picked by constructor: an asset manager with its fetcher
 * factory, or resources with a uri loader. The pair a constructor does not take stays null, so the
 * setup shows in which fields are set.
 */
package loaders

import android.content.res.AssetManager
import android.content.res.Resources

/** Loads asset files (through an asset fetcher factory) or resources (through a uri loader). */
class SourceLoader : Loader {
    @JvmField val assets: AssetManager?
    @JvmField val factory: AssetFetcherFactory?
    @JvmField val resources: Resources?
    @JvmField val uriLoader: Loader?

    constructor(kind: Int, assets: AssetManager, factory: AssetFetcherFactory) {
        this.assets = assets
        this.factory = factory
        this.resources = null
        this.uriLoader = null
    }

    constructor(resources: Resources, uriLoader: Loader) {
        this.assets = null
        this.factory = null
        this.resources = resources
        this.uriLoader = uriLoader
    }
}
