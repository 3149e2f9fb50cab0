/*
 * The content object is created once and never replaced; its payload is read and set directly.
 */
package data;

/** An animated image resource; its [content] holds the frame loader (payload). */
public final class DataEntry {
    /** The state shared by copies of the image. */
    public static final class Content {
        public Object payload;
    }

    public final Content content = new Content();
}
