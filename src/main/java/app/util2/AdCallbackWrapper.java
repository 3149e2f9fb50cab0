/*
 * A constant holder that cannot be instantiated; query is 16384 bytes, which is 16 KiB.
 */
package app.util2;

/** The size of the buffers that byte buffers are copied through. */
public final class AdCallbackWrapper {
    public static final int query = 16384;

    private AdCallbackWrapper() {
    }
}
