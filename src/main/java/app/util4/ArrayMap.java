package app.util4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Map backed by one flat array, in insertion order. Every lookup scans the array, which suits
 * small maps. Null keys and null values are refused.
 */
public final class ArrayMap implements Map {

    /** Keys and values stored alternately: key at even index, value right after it. */
    public Object[] entries;

    /** Removes all of the elements. */
    @Override public void clear() {
        // A null array is the empty state, and every reader checks for it first.
        entries = null;
    }

    /** Returns true if the map contains a mapping for the specified key. */
    @Override public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    /** Returns true if the map contains a mapping to the specified value. */
    @Override public boolean containsValue(Object value) {
        int index = -1;
        if (!isEmpty() && value != null) {
            // Values sit at odd slots, so the scan starts at 1 and steps by 2. A null value never
            // matches.
            for (int i = 1; i < entries.length; i += 2) {
                if (value.equals(entries[i])) {
                    index = i;
                    break;
                }
            }
        }
        return index >= 0;
    }

    /** Returns a set of all of the mappings in the map. */
    @Override public Set entrySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        } else {
            Set set = new LinkedHashSet<>();
            for (int i = 0; i < entries.length; i += 2) {
                // Each entry reads the map's current array at a fixed slot. After a remove shifts
                // the slots, it reports whatever pair now sits there.
                set.add(new ArrayMapEntry(this, i));
            }
            return Collections.unmodifiableSet(set);
        }
    }

    /** Returns the value associated with the specified key. */
    @Override public Object get(Object key) {
        int index = indexOfKey(key);
        return index < 0 ? null : entries[index + 1];
    }

    /** Returns true if the map is empty. */
    @Override public boolean isEmpty() {
        return entries == null || entries.length == 0;
    }

    /** Returns a set of all of the keys in the map. */
    @Override public Set keySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        } else {
            Set set = new LinkedHashSet<>();
            for (int i = 0; i < entries.length; i += 2) {
                set.add(entries[i]);
            }
            return Collections.unmodifiableSet(set);
        }
    }

    /** Associates the specified value with the specified key. */
    @Override public Object put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("Key or value must not be null.");
        } else if (entries == null) {
            entries = new Object[] { key, value };
            return null;
        } else {
            int index = indexOfKey(key);
            if (index < 0) {
                int size = entries.length;
                // Grows by exactly one pair per new key and copies the whole array, so n inserts
                // cost O(n²).
                Object[] newEntries = new Object[size + 2];
                System.arraycopy(entries, 0, newEntries, 0, size);
                newEntries[size] = key;
                newEntries[size + 1] = value;
                entries = newEntries;
                return null;
            } else {
                Object oldValue = entries[index + 1];
                entries[index + 1] = value;
                return oldValue;
            }
        }
    }

    /** Copies all of the mappings from the specified map to this map. */
    @Override public void putAll(Map map) {
        if (entries == null || entries.length == 0) {
            // The array is sized for exactly map.size() pairs, since a Map source has no duplicate
            // keys.
            entries = new Object[2 * map.size()];
            int index = 0;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new NullPointerException("Key or value must not be null.");
                }
                entries[index++] = entry.getKey();
                entries[index++] = entry.getValue();
            }
        } else {
            int size = entries.length;
            // Makes room as if every incoming key were new. Keys already present are overwritten
            // in place and leave unused slots.
            Object[] newEntries = new Object[size + 2 * map.size()];
            System.arraycopy(entries, 0, newEntries, 0, size);
            int index = size;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new NullPointerException("Key or value must not be null.");
                }
                int indexOfKey = indexOfKey(entry.getKey());
                if (indexOfKey >= 0) {
                    newEntries[indexOfKey + 1] = entry.getValue();
                } else {
                    newEntries[index++] = entry.getKey();
                    newEntries[index++] = entry.getValue();
                }
            }
            // Trims the unused tail. For example, 2 existing pairs and 3 incoming with 1 overlap:
            // 10 slots are allocated and 8 are used.
            if (index < newEntries.length) {
                Object[] trimmed = new Object[index];
                System.arraycopy(newEntries, 0, trimmed, 0, index);
                newEntries = trimmed;
            }
            entries = newEntries;
        }
    }

    /** Removes the mapping for the specified key. */
    @Override public Object remove(Object key) {
        int indexOfKey = indexOfKey(key);
        if (indexOfKey < 0) {
            return null;
        }
        Object oldValue = entries[indexOfKey + 1];
        int size = entries.length;
        // Removing the only pair returns the map to the null empty state.
        if (size == 2) {
            entries = null;
        } else {
            Object[] newEntries = new Object[size - 2];
            System.arraycopy(entries, 0, newEntries, 0, indexOfKey);
            // Shifts the later pairs down two slots. For example, with length 6 and the key at 2,
            // two elements are copied from slot 4.
            System.arraycopy(entries, indexOfKey + 2, newEntries, indexOfKey, (size - indexOfKey) - 2);
            entries = newEntries;
        }
        return oldValue;
    }

    /** Returns the number of mappings in the map. */
    @Override public int size() {
        // Two slots per mapping, so the size is the array length halved.
        return entries == null ? 0 : entries.length >> 1;
    }

    /** Returns a collection of the values in the map. */
    @Override public Collection values() {
        if (isEmpty()) {
            // An empty Set is returned here, which still satisfies the Collection return type.
            return Collections.emptySet();
        } else {
            ArrayList arrayList = new ArrayList(entries.length >> 1);
            for (int i = 1; i < entries.length; i += 2) {
                arrayList.add(entries[i]);
            }
            return Collections.unmodifiableList(arrayList);
        }
    }

    /**
     * Returns the index of the mapping for the specified key,
     * {@code -1} if no such mapping exists.
     */
    public int indexOfKey(Object obj) {
        // Null never matches, since null keys are refused. The result is the key's even array
        // slot, not its position among mappings.
        if (isEmpty() || obj == null) {
            return -1;
        }
        for (int i = 0; i < entries.length; i += 2) {
            if (obj.equals(entries[i])) {
                return i;
            }
        }
        return -1;
    }
}
