/*
 * Wraps one value in a public final field that is set once at construction.
 */
package UW3W3;

/** A track group and the value that lists of groups are mapped to. */
public final class wwWWw_2 {
    public final Object vvwwW;

    public wwWWw_2(Object value) {
        this.vvwwW = value;
    }
}
