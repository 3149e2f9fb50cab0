package app.files

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.wwv3U
import java.io.File
import java.util.Date

class DownloadedFile(
    val type: AdFormat,
    private val size: Long,
    private var name: String,
    val folder: String,
    val createdAt: Date,
    val lastAccessed: Date,
    var expiresAt: Date?,
) : Parcelable {

    var loadedAt: Long = System.currentTimeMillis()

    var label: String? = null

    var modifiedAt: Long = 0L

    var pinned: Boolean = false

    private var etag: String = ""

    fun setEtag(value: String) { etag = value }

    fun getPath(): String = wwv3U.vUwww(StringBuilder(), folder, File.separator, name)
    fun getSize() = File(getPath()).length()
    fun setName(value: String) { name = value }

    /** True when [size] is negative. */
    val isUnknownSize get() = size < 0L

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(type.name)
        parcel.writeLong(size)
        parcel.writeString(name)
        parcel.writeString(folder)
        parcel.writeLong(createdAt.time)
        parcel.writeLong(lastAccessed.time)
        parcel.writeLong(expiresAt?.time ?: 0L)
        parcel.writeLong(modifiedAt)
        parcel.writeInt(if (pinned) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = FileRecordCreator()
    }
}
