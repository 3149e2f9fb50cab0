/*
 * Holds a read-only view of timed metadata entries, given either as a list or as varargs.
 */
package player;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Timed metadata entries read from a media stream. */
public final class Metadata {
    public final List<?> entries;

    public Metadata(List<?> entries) {
        // Wraps without copying, so later changes to the passed list still show through.
        this.entries = Collections.unmodifiableList(entries);
    }

    public Metadata(Object... entries) {
        this(Arrays.asList(entries));
    }
}
