/*
 * A mutable base class that carries only a public sort key.
 */
package helpers;

/** Something that sorts by its {@link #order}. */
public class OrderedItem {
    public int order;
}
