/*
 * Appends longs to a backing array that doubles when full, and reads them back by index, checked
 * against the filled size rather than the capacity.
 */
package lists

import java.util.Arrays

/** A growable list of longs ([initialCapacity] at first; [unused] is a marker argument of the callers). */
class LongList(initialCapacity: Int, unused: Byte) {
    /**
     * At least one slot, so doubling a capacity of 0 cannot leave it at 0.
     */
    private var values = LongArray(maxOf(initialCapacity, 1))
    var size = 0
        private set

    fun add(value: Long) {
        if (size == values.size) values = Arrays.copyOf(values, size * 2)
        values[size++] = value
    }

    operator fun get(index: Int): Long {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        return values[index]
    }
}
