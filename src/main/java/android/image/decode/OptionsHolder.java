/*
 * Set of option values that serves as part of a cache key: equality and hashing follow the map,
 * and updateDigest feeds each entry through its own option's updater. Lookups through get fall
 * back to the option's default when there is no entry.
 */
package android.image.decode;

import app.util2.CachedHashArrayMap;

import java.security.MessageDigest;

import androidx.collection.SimpleArrayMap;

public final class OptionsHolder implements Key {
    public final CachedHashArrayMap values = new CachedHashArrayMap();

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof OptionsHolder)) {
            return false;
        }
        return this.values.equals(((OptionsHolder) o).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Entries are digested in the map's index order.
        for (int i = 0; i < this.values.size(); i++) {
            Option key = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            KeyUpdater keyUpdater = key.updater;
            // Each Option encodes its key once and reuses the bytes on later digests.
            if (key.cachedKeyBytes == null) {
                key.cachedKeyBytes = key.key.getBytes(CHARSET);
            }
            keyUpdater.update(key.cachedKeyBytes, value, messageDigest);
        }
    }

    public final Object get(Option key) {
        SimpleArrayMap shareRequest = this.values;
        // containsKey is checked first, so an entry stored as null returns null rather than the
        // default.
        return shareRequest.containsKey(key) ? shareRequest.getOrDefault(key, null) : key.defaultValue;
    }
}
