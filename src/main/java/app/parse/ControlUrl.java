/*
 * A Parcelable pair of an integer control code and a URL, built by ResponseParser for each entry
 * that yields both URL parts. writeToParcel writes the URL before the code, so EntryCreator(7)
 * must read them back in that same order.
 */
package app.parse;

import android.os.Parcel;
import android.os.Parcelable;

import creators.EntryCreator;
import app.util6.CommonUtils;

import player.PlayerItem;

public final class ControlUrl implements PlayerItem {

    public static final Parcelable.Creator<ControlUrl> CREATOR = new EntryCreator(7);
    public final int controlCode;
    public final String url;

    public ControlUrl(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // The label "Ait" is fixed text, so it stays the same if the class is renamed.
        return CommonUtils.appendTwo(new StringBuilder("Ait(controlCode="+controlCode+",url="), url, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }
}
