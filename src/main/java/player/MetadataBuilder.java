/*
 * Gathers a media item's descriptive fields in public mutable fields; setArtwork keeps one picture
 * and prefers a front cover.
 */
package player;

/** Collects the descriptive data of a media item from its metadata entries. */
public final class MetadataBuilder {
    /** The picture type of a front cover, the artwork preferred over any other. */
    private static final int PICTURE_TYPE_FRONT_COVER = 3;

    public String title;
    public String description;
    public String album;
    public String artist;
    public String albumArtist;
    public byte[] artworkData;
    public Integer artworkDataType;

    /** Keeps [data] as the artwork unless a front cover is kept already and this is not one. */
    public MetadataBuilder setArtwork(int pictureType, byte[] data) {
        // A kept front cover is replaced only by another front cover; otherwise the newest wins,
        // e.g. kept 0 then 4 gives 4, kept 3 then 0 keeps 3.
        if (artworkData == null || pictureType == PICTURE_TYPE_FRONT_COVER
                || artworkDataType == null || artworkDataType != PICTURE_TYPE_FRONT_COVER) {
            // Clones so later changes to the caller's array do not reach the kept artwork; data
            // must not be null.
            artworkData = data.clone();
            artworkDataType = pictureType;
        }
        return this;
    }
}
