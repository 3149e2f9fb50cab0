/*
 * Holds one immutable name; the constructor accepts null unchecked.
 */
package app.tags;

/** A named tag. */
public final class Tag {
    public final String name;

    public Tag(String name) {
        this.name = name;
    }
}
