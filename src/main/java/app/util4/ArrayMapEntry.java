package app.util4;

import java.util.Map;

/**
 * A view of one pair in a live ArrayMap. The key sits at index and the value at index + 1.
 */
public final class ArrayMapEntry implements Map.Entry {
    public final ArrayMap map;
    public final int index;

    public ArrayMapEntry(ArrayMap map, int index) {
        this.map = map;
        this.index = index;
    }

    /** Returns true if another object is equal to this object. */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ArrayMapEntry)) {
            return false;
        }
        ArrayMapEntry other = (ArrayMapEntry) obj;
        // Compares only to other ArrayMapEntry objects, never to other Map.Entry implementations.
        return getKey().equals(other.getKey()) && getValue().equals(other.getValue());
    }

    /** Returns the key corresponding to this entry. */
    @Override
    public Object getKey() {
        return map.entries[index];
    }

    /** Returns the value corresponding to this entry. */
    @Override
    public Object getValue() {
        return map.entries[index + 1];
    }

    /** Returns the hash code value for this map entry. */
    @Override
    public int hashCode() {
        // The hash uses only the key, so entries that are equal by key and value hash the same.
        return getKey().hashCode();
    }

    /** Replaces the value corresponding to this entry with the specified value. */
    @Override
    public Object setValue(Object value) {
        // Writes straight into the map's array, so get sees the new value.
        if (value == null) {
            throw new NullPointerException("Key or value must not be null.");
        }
        Object oldValue = getValue();
        map.entries[index + 1] = value;
        return oldValue;
    }
}
