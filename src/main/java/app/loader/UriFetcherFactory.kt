/*
 * Implementations receive a uri that may be null.
 */
package app.loader

import android.net.Uri
import app.fetch.Fetcher

/** Makes the fetcher that opens a uri. */
interface UriFetcherFactory {
    fun buildFetcher(uri: Uri?): Fetcher
}
