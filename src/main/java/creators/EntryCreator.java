package creators;

import android.os.Parcel;
import android.os.Parcelable;

import media.metadata.PictureFrame;
import media.metadata.VorbisComment;

/** Recreates metadata entries from a parcel; [kind] picks the entry: 15 a picture, 16 a comment. */
public final class EntryCreator implements Parcelable.Creator {
    public final int kind;

    public EntryCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (kind == 15) {
            return new PictureFrame(source);
        }
        return new VorbisComment(source);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 15) {
            return new PictureFrame[size];
        }
        return new VorbisComment[size];
    }
}
