/*
 * Abstract base whose subclasses wrap a source stream; FilterInputStream forwards every read to it
 * unless a subclass overrides that read.
 */
package app.util2;

import java.io.FilterInputStream;
import java.io.InputStream;

/** A buffered stream of encoded image data that LimitedInputStream caps. */
public abstract class BannerAdHandler extends FilterInputStream {
    protected BannerAdHandler(InputStream in) {
        super(in);
    }
}
