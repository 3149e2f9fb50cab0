package query

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.files.AdFormat
import app.files.FileTypes
import com.google.android.gms.ads.AdError

/** Small lookups shared across the app: a file's kind, an image, an ad error, a content query. */
object ContentQuery {
    /** The document kind of the file [name] (or path), from its extension; null when unknown. */
    @JvmStatic
    fun parse(name: String): AdFormat? = FileTypes.toAdFormat(name)

    /** The image in the first [length] bytes of [data]. */
    @JvmStatic
    fun decode(length: Int, data: ByteArray): Bitmap =
        BitmapFactory.decodeByteArray(data, 0, length)
            ?: throw IllegalArgumentException("The data is not an image BitmapFactory can decode")

    /** An ad error of [code] with [message]. */
    @JvmStatic
    fun newError(code: Int, message: String): AdError = AdError(code, message, "")

    /** The first column of the first row that the query on [uri] gives, as a number; null when none. */
    @JvmStatic
    fun queryFirstLong(
        resolver: ContentResolver,
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
    ): Long? = resolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
    }
}
