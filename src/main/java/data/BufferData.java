/*
 * The source is created with the loader and never replaced; its buffer is set and read directly
 * through the public field.
 */
package data;

import java.nio.ByteBuffer;

/** The frame loader of an animated image; its [source] decoder reads the encoded [buffer]. */
public final class BufferData {
    /** The decoder of the encoded image. */
    public static final class Source {
        public ByteBuffer buffer;
    }

    public final Source source = new Source();
}
