/*
 * One creator serves three entry types, switching on kind in both methods. Any kind other than 7
 * or 15 falls through to a comment, not only 16.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.parse.ControlUrl;
import media.metadata.PictureFrame;
import media.metadata.VorbisComment;

/** Recreates metadata entries from a parcel; [kind] picks the entry: 7 an application URL, 15 a picture, 16 a comment. */
public final class EntryCreator implements Parcelable.Creator {
    public final int kind;

    public EntryCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (kind == 7) {
            // The url is read before the int because a parcel must be read in the order it was
            // written; ControlUrl's constructor takes them in the other order.
            String url = source.readString();
            return new ControlUrl(source.readInt(), url);
        }
        if (kind == 15) {
            return new PictureFrame(source);
        }
        return new VorbisComment(source);
    }

    @Override
    public Object[] newArray(int size) {
        // Arrays follow the same kind switch, so an array's element type always matches what
        // createFromParcel returns.
        if (kind == 7) {
            return new ControlUrl[size];
        }
        if (kind == 15) {
            return new PictureFrame[size];
        }
        return new VorbisComment[size];
    }
}
