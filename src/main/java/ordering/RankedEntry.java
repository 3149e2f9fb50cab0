/*
 * A mutable int rank, public so that sorters read it directly.
 */
package ordering;

/** Something that sorts by its {@link #rank}. */
public class RankedEntry {
    public int rank;
}
