package fetchers

import android.content.res.AssetManager

/** Fetches the asset file [fileName]. */
class AssetFetcher(@JvmField val assetManager: AssetManager, @JvmField val fileName: String, @JvmField val kind: Int) : Fetcher
