package app.files

import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.util.Date

class DownloadedFile(
    val type: AdFormat,
    @JvmField val size: Long,
    @JvmField var name: String,
    @JvmField val folder: String,
    val createdAt: Date,
    val lastAccessed: Date,
    var expiresAt: Date?,
) : Parcelable {

    @JvmField var loadedAt: Long = System.currentTimeMillis()

    var label: String? = null

    @JvmField var modifiedAt: Long = 0L

    @JvmField var pinned: Boolean = false

    @JvmField var etag: String = ""

    /** The row id, which the table keeps in the modifiedAt column. */
    var id: Long
        get() = modifiedAt
        set(value) { modifiedAt = value }

    /** The MediaStore id of the file, kept in the second column. */
    val entityId: Long get() = size

    /** The same MediaStore id, under the name the media store updates read it by. */
    val mediaId: Long get() = size

    /** The date the lists show and sort by. */
    val timestamp: Date get() = lastAccessed

    fun setEtag(value: String) { etag = value }

    fun getPath(): String = "$folder${File.separator}$name"
    val path: String @JvmName("pathValue") get() = getPath()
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
