/*
 * Maps a non-null uri to one Fetcher for it.
 */
package loaders

import android.net.Uri
import fetchers.Fetcher

/** Makes the fetcher of a local uri. */
interface UriFetcherFactory {
    fun fetcherFor(uri: Uri): Fetcher
}
