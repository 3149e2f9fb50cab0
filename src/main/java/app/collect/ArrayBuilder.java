/*
 * Accumulates objects in a growable Object array, with subclasses defining addChained. append and
 * addAll both call ensureCapacity first, which sizes the array through newCapacity and swaps in a
 * copy when growth is needed or forceCopy is set. size counts filled slots, so contents[0..size)
 * holds the elements and later slots are spare room.
 */
package app.collect;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class ArrayBuilder {
    /**
     * When true, the next ensureCapacity copies contents even if the array is already big enough,
     * then clears the flag.
     */
    public boolean forceCopy;
    public Object[] contents;
    public int size;

    public ArrayBuilder(int i) {
        CollectionPreconditions.checkNonnegative(i, "initialCapacity");
        this.contents = new Object[i];
        this.size = 0;
    }

    /**
     * Grows by half plus one, or to twice the highest power of two below the need. For example,
     * old 10 and need 11 gives 16, while need 40 gives 64 because 16 is too small. A negative need
     * means size plus the extra count overflowed.
     */
    public static int newCapacity(int i, int i2) {
        if (i2 < 0) {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        } else if (i2 <= i) {
            return i;
        } else {
            int highestOneBit = i + (i >> 1) + 1;
            if (highestOneBit < i2) {
                highestOneBit = Integer.highestOneBit(i2 - 1) << 1;
            }
            // Growth past Integer.MAX_VALUE wraps negative, so it is capped there.
            return highestOneBit < 0 ? Integer.MAX_VALUE : highestOneBit;
        }
    }

    public abstract ArrayBuilder addChained(Object obj);

    public final void addAll(List list) {
        if (list instanceof Collection) {
            Collection collection = (Collection) list;
            ensureCapacity(collection.size());
            if (collection instanceof CopyableCollection) {
                CopyableCollection copyable = (CopyableCollection) collection;
                // copyInto writes after the current size and returns the new size. Room for the
                // whole collection was reserved just above.
                this.size = copyable.copyInto(this.size, this.contents);
                return;
            }
        }
        for (Object addChained : list) {
            addChained(addChained);
        }
    }

    public void add(Object obj) {
        append(obj);
    }

    public final void append(Object obj) {
        // getClass throws NullPointerException on null, so a null is rejected before any slot is
        // taken.
        obj.getClass();
        ensureCapacity(1);
        Object[] objArr = this.contents;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public final void ensureCapacity(int i) {
        Object[] contents = this.contents;
        int newCapacity = newCapacity(contents.length, this.size + i);
        if (newCapacity > contents.length || this.forceCopy) {
            this.contents = Arrays.copyOf(this.contents, newCapacity);
            this.forceCopy = false;
        }
    }
}
