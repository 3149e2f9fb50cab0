/*
 * Holds one name and value field of a Vorbis comment, with the name upper-cased so equality and
 * matching do not depend on how the input was cased. populateMetadata copies five recognised names
 * into the builder's fields and ignores the rest. The Parcel constructor and writeToParcel carry
 * key then value, in that order.
 */
package media.metadata;

import app.util.SharedHelpers;

import core.AppOpenAdHandler;

import player.AdLoaderHost;
import player.MetadataBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import creators.EntryCreator;

import java.util.Locale;

/**
 * Vorbis comment.
 */
public class VorbisComment implements AdLoaderHost {

  /** The field name, for example "ARTIST". */
  public final String key;

  /** The field value. */
  public final String value;

  /**
   * Creates an instance.
   *
   * @param key The field name.
   * @param value The field value.
   */
  public VorbisComment(String key, String value) {
    // Locale.ROOT keeps the result independent of the device language: under a Turkish locale
    // "title" would become "TİTLE" and miss the TITLE case.
    this.key = key.toUpperCase(Locale.ROOT);
    this.value = value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    VorbisComment other = (VorbisComment) obj;
    return key.equals(other.key) && value.equals(other.value);
  }

  @Override
  public final int hashCode() {
    // Starts from 527 and folds in the key with mixHash, then adds the value's hash, so objects
    // equal by equals get equal hashes.
    int result = SharedHelpers.mixHash(527, 31, key);
    return value.hashCode() + result;
  }

  @Override
  public final String toString() {
    return key + "=" + value;
  }

  @Override
  public final void populateMetadata(MetadataBuilder builder) {
    // Copies the known field names into the builder.
    switch (key) {
        // Only these exact upper-case names match; a key such as COMMENT reaches default and
        // leaves the builder unchanged.
        case "TITLE":
            builder.title = value;
            break;
        case "DESCRIPTION":
            builder.description = value;
            break;
        case "ALBUM":
            builder.album = value;
            break;
        case "ARTIST":
            builder.artist = value;
            break;
        case "ALBUMARTIST":
            builder.albumArtist = value;
            break;
        default:
            break;
    }
  }

  // Parcelable implementation.

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(key);
    dest.writeString(value);
  }

  public static final Parcelable.Creator<VorbisComment> CREATOR = new EntryCreator(16);

  public VorbisComment(Parcel in) {
    String key = in.readString();
    // Read only for its class-loading side effect.
    int sdkLevel = AppOpenAdHandler.sdkLevel;
    // The key is stored as read, without upper-casing again, which relies on writeToParcel having
    // written an already upper-cased key.
    this.key = key;
    value = in.readString();
  }
}
