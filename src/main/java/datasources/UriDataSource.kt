package datasources

import android.content.ContentResolver
import android.net.Uri

/** Reads [uri] through [resolver]. */
class UriDataSource(@JvmField val resolver: ContentResolver?, @JvmField val uri: Uri?, @JvmField val kind: Int) : DataSource
