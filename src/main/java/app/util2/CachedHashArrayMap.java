/*
 * An ArrayMap that caches its hashCode. Each overridden mutator clears the cache, so the next call
 * recomputes the hash.
 */
package app.util2;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachedHashArrayMap extends ArrayMap {
    public int cachedHash;

    @Override
    public final int hashCode() {
        // Zero marks an empty cache, so a map whose real hash is 0, such as an empty map,
        // recomputes the hash on every call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        this.cachedHash = 0;
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(SimpleArrayMap shareRequest) {
        this.cachedHash = 0;
        super.putAll(shareRequest);
    }

    @Override
    public final Object removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final Object setValueAt(int i, Object obj) {
        this.cachedHash = 0;
        return super.setValueAt(i, obj);
    }

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    public CachedHashArrayMap() {
        // Starts with capacity 0.
        super(0);
    }
}
