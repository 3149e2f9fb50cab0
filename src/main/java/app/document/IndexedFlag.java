/*
 * Pairs a fixed index with a mutable enabled flag, initially false.
 */
package app.document;

public final class IndexedFlag {
    public boolean enabled;
    public final int index;

    public IndexedFlag(int index) {
        this.index = index;
        this.enabled = false;
    }
}
