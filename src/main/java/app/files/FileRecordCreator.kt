package app.files

import StringDecoder.StringDecoder
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.messaging.wWww3_2
import app.files.FileTypes
import java.io.File
import java.util.Date

class FileRecordCreator : Parcelable.Creator<DownloadedFile> {

    companion object {

        /** The same as [queryFile], under the name callers use (the creator is the one this is a member of). */
        @JvmStatic
        fun queryFileFrom(creator: FileRecordCreator, context: Context, uri: Uri): DownloadedFile? = queryFile(context, uri)

        @JvmStatic
        fun createFromUri(creator: FileRecordCreator, context: Context, uri: Uri): DownloadedFile? = queryFile(context, uri)

        @JvmStatic
        fun queryFile(context: Context, uri: Uri, fromIndexService: Boolean = false): DownloadedFile? {
            if (!wWww3_2.wU33w(context, StringDecoder.decode(byteArrayOf()))) return null

            // Query the meta-data for the file at the specified uri.
            val columns = arrayOf(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))

            return context.contentResolver.query(uri, columns, null, null, null)?.use {
                fromCursor(it, fromIndexService)
            }
        }

        @JvmStatic
        fun fromCursor(c: Cursor, fromIndexService: Boolean): DownloadedFile? {
            if (!c.moveToNext()) return null

            // Read the path of this entry. getColumnIndexOrThrow fails with a runtime
            // exception, which we allow to propagate, if the column is not in the
            // Cursor's projection. Without a path the entry can't become a DownloadedFile.
            val sizeIdx = c.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf()))
            val pathIdx = c.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf()))
            val size = c.getLong(sizeIdx)
            val path = (if (c.isNull(pathIdx)) null else c.getString(pathIdx)) ?: ""

            // There should be a file on disk, and it should have a positive size, unless
            // fromIndexService is set.
            val file = File(path)
            if (!file.exists() || !(fromIndexService || file.length() > 0)) return null
            val type = FileTypes.toAdFormat(file.name) ?: return null

            val lastModified = Date(file.lastModified())

            // Construct a DownloadedFile from the file on disk
            return DownloadedFile(
                type = type,
                size = size,
                name = file.name,
                folder = file.parent ?: "",
                createdAt = lastModified,
                lastAccessed = lastModified,
                expiresAt = null
            )
        }

    }

    override fun newArray(size: Int): Array<DownloadedFile?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): DownloadedFile {
        return DownloadedFile(
            type = parcel.readString()!!.let(AdFormat::valueOf),
            size = parcel.readLong(),
            name = parcel.readString()!!,
            folder = parcel.readString()!!,
            createdAt = parcel.readLong().let(::Date),
            lastAccessed = parcel.readLong().let(::Date),
            expiresAt = parcel.readLong().takeIf { it > 0L }?.let(::Date)
        ).apply {
            modifiedAt = parcel.readLong()
            pinned = parcel.readInt() != 0
        }
    }
}

/** Reads the file at [uri] back from the media store (see [FileRecordCreator.queryFile]). */
fun queryFileFrom(creator: FileRecordCreator, context: Context, uri: Uri): DownloadedFile? =
    FileRecordCreator.queryFile(context, uri)
