/*
 * Supplies a new, empty, insertion-ordered LinkedHashMap on every get call.
 */
package app.lifecycle.coroutines;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class LinkedMapSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return new LinkedHashMap();
    }
}
