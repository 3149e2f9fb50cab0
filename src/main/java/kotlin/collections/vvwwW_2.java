/*
 * Allows exactly the indices 0 to size - 1: index 3 with size 3 throws, and so does every index
 * when size is 0.
 */
package kotlin.collections;

/** The standard library's element-index check under a renamed holder. */
public final class vvwwW_2 {
    private vvwwW_2() {
    }

    /** Throws IndexOutOfBoundsException unless {@code 0 <= index < size}. */
    public static void wWwvv(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
