/*
 * Maps an asset manager and a file name within it to one Fetcher.
 */
package loaders

import android.content.res.AssetManager
import fetchers.Fetcher

/** Makes the fetcher of an asset file. */
interface AssetFetcherFactory {
    fun buildFetcher(assetManager: AssetManager, fileName: String): Fetcher
}
