/*
 * The default populateMetadata adds nothing, so entries override it only when they have data to
 * copy.
 */
package player;

import android.os.Parcelable;

/** One entry of a media item's metadata; it copies what it knows into a {@link MetadataBuilder}. */
public interface AdLoaderHost extends Parcelable {
    default void populateMetadata(MetadataBuilder builder) {
    }
}
