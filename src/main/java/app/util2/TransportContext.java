/*
 * Holds one count, set at construction and never changed afterwards.
 */
package app.util2;

/** A transport context of [size] entries; SharedInstances keeps the empty one. */
public final class TransportContext {
    public final int size;

    public TransportContext(int size) {
        this.size = size;
    }
}
