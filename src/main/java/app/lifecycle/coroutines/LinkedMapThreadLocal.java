/*
 * Gives each thread its own map, created from the factory the first time that thread reads the
 * value.
 */
package app.lifecycle.coroutines;

public final class LinkedMapThreadLocal extends ThreadLocal {
    public final LinkedMapSupplier factory;

    public LinkedMapThreadLocal(LinkedMapSupplier factory) {
        this.factory = factory;
    }

    @Override
    public final Object initialValue() {
        return this.factory.get();
    }
}
