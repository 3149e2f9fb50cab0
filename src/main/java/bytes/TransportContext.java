/*
 * An immutable view of a buffer's storage; array is typed Object, so arrays of any element type
 * fit.
 */
package bytes;

/** The backing array of a buffer, with the offset and limit of the buffer's bytes in it. */
public final class TransportContext {
    public final Object array;
    public final int offset;
    public final int limit;

    public TransportContext(Object array, int offset, int limit) {
        this.array = array;
        this.offset = offset;
        this.limit = limit;
    }
}
