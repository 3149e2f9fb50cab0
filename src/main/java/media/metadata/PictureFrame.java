package media.metadata;

import app.util.SharedHelpers;

import core.AppOpenAdHandler;
import mediautil.ByteReader;

import player.AdLoaderHost;
import player.MetadataBuilder;
import player.MimeTypeUtil;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import creators.EntryCreator;

import text.AdCallbackWrapper;

/** A picture entry of media metadata. */
public final class PictureFrame implements AdLoaderHost {

  /** The picture type. */
  public final int pictureType;

  /**
   * The mime type.
   */
  public final String mimeType;

  /** A description of the picture. */
  public final String description;

  /** The width of the picture in pixels. */
  public final int width;

  /** The height of the picture in pixels. */
  public final int height;

  /** The color depth of the picture in bits-per-pixel. */
  public final int colorDepth;

  /**
   * The number of colors used.
   */
  public final int colorCount;

  /** The undecoded image data. */
  public final byte[] data;

  public PictureFrame(int pictureType, String mimeType, String description,
      int width, int height, int colorDepth, int colorCount, byte[] data) {
    this.pictureType = pictureType;
    this.mimeType = mimeType;
    this.description = description;
    this.width = width;
    this.height = height;
    this.colorDepth = colorDepth;
    this.colorCount = colorCount;
    this.data = data;
  }

  public PictureFrame(Parcel in) {
    this.pictureType = in.readInt();
    String mimeType = in.readString();
    // Read only for its class-loading side effect.
    int sdkLevel = AppOpenAdHandler.sdkLevel;
    this.mimeType = mimeType;
    this.description = in.readString();
    this.width = in.readInt();
    this.height = in.readInt();
    this.colorDepth = in.readInt();
    this.colorCount = in.readInt();
    this.data = in.createByteArray();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    PictureFrame other = (PictureFrame) obj;
    return this.pictureType == other.pictureType
        && this.mimeType.equals(other.mimeType)
        && this.description.equals(other.description)
        && this.width == other.width
        && this.height == other.height
        && this.colorDepth == other.colorDepth
        && this.colorCount == other.colorCount
        && Arrays.equals(this.data, other.data);
  }

  @Override
  public int hashCode() {
    int result = ((((SharedHelpers.mixHash(SharedHelpers.mixHash((527 + pictureType) * 31, 31, mimeType), 31,
        description) + width) * 31 + height) * 31 + colorDepth) * 31 + colorCount) * 31;
    return Arrays.hashCode(data) + result;
  }

  @Override
  public String toString() {
    return "Picture: mimeType=" + mimeType + ", description=" + description;
  }

  @Override
  public void populateMetadata(MetadataBuilder builder) {
    builder.setArtwork(pictureType, data);
  }

  // Parcelable implementation.

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(pictureType);
    dest.writeString(mimeType);
    dest.writeString(description);
    dest.writeInt(width);
    dest.writeInt(height);
    dest.writeInt(colorDepth);
    dest.writeInt(colorCount);
    dest.writeByteArray(data);
  }

  public static final Parcelable.Creator<PictureFrame> CREATOR =
      new EntryCreator(15);

  /**
   * Reads a picture from the given {@link ByteReader}: type, mime type, description, size,
   * color information and image data.
   *
   * @param data The {@link ByteReader} to read the picture from.
   * @return The resulting {@link PictureFrame}.
   */
  public static PictureFrame parse(ByteReader data) {
    int pictureType = data.readInt();
    String mimeType = MimeTypeUtil.normalize(
        data.readString(data.readInt(), AdCallbackWrapper.MIME_CHARSET));
    String description = data.readString(data.readInt(), AdCallbackWrapper.TEXT_CHARSET);
    int width = data.readInt();
    int height = data.readInt();
    int colorDepth = data.readInt();
    int colorCount = data.readInt();
    int pictureDataSize = data.readInt();
    byte[] pictureData = readPictureData(data, pictureDataSize);
    return new PictureFrame(pictureType, mimeType, description, width, height, colorDepth,
        colorCount, pictureData);
  }

  /**
   * Reads {@code size} bytes of image data, growing the buffer only as the data is actually read.
   */
  private static byte[] readPictureData(ByteReader data, int size) {
    final int chunkSize = 64 * 1024;
    byte[] result = new byte[Math.min(size, chunkSize)];
    int read = 0;
    while (read < size) {
      int chunk = Math.min(size - read, chunkSize);
      if (read + chunk > result.length) {
        int newLength = (int) Math.min((long) size,
            Math.max(2L * result.length, (long) read + chunk));
        result = Arrays.copyOf(result, newLength);
      }
      data.readBytes(result, read, chunk);
      read += chunk;
    }
    return result;
  }

}
