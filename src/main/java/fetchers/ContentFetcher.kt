package fetchers

import android.content.ContentResolver
import android.net.Uri

/** Fetches the content of [uri] through [resolver]. */
class ContentFetcher(@JvmField val resolver: ContentResolver, @JvmField val uri: Uri, @JvmField val kind: Int) : Fetcher
