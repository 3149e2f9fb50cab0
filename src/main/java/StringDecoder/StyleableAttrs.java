/*
 * Holds attribute-id arrays from the generated R class; an id's position in its array is the index
 * that views read it at.
 */
package StringDecoder;

import com.reader.reapdf.edi.R;

/** Attribute sets that custom views read from their layout tags. */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    /** A header view's attributes: index 0 is its title. */
    public static final int[] header = {R.attr.title};
}
