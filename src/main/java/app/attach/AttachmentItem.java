/*
 * Holds one event message in public final fields and writes them to a Parcel in the order scheme,
 * value, duration, id, data; a reader must read them back in that same order. describeContents
 * returns 0 because no file descriptors are written.
 */
package app.attach;

import android.os.Parcel;

import player.PlayerItem;

/** An event message carried in a media stream: its scheme, value, duration, id and data. */
public final class AttachmentItem implements PlayerItem {
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public AttachmentItem(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeIdUri);
        dest.writeString(value);
        dest.writeLong(durationMs);
        dest.writeLong(id);
        // Parcel.writeByteArray accepts null, so messageData may be null here, as may both
        // strings.
        dest.writeByteArray(messageData);
    }
}
