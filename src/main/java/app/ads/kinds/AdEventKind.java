/*
 * Cannot be instantiated. createValues returns an array of nulls of the given length, and a
 * negative count throws NegativeArraySizeException.
 */
package app.ads.kinds;

/** The kinds of ads manager events, as a table sized to their number. */
public final class AdEventKind {
    private AdEventKind() {
    }

    /** A table with one slot per event kind ([count] kinds). */
    public static Object[] createValues(int count) {
        return new Object[count];
    }
}
