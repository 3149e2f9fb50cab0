/*
 * Memoizes a provider with double-checked locking. The first get asks the wrapped provider, stores
 * its answer and drops the provider. Later calls return the stored value without taking the lock.
 */
package app.playcore;

/** A provider that asks [provider] once and then keeps handing out that same component. */
public final class LazyProvider implements ComponentProvider {
    /**
     * A private sentinel, so a provider that returns null is still cached rather than asked again.
     */
    private static final Object UNSET = new Object();

    private volatile ComponentProvider provider;
    private volatile Object instance = UNSET;

    private LazyProvider(ComponentProvider provider) {
        this.provider = provider;
    }

    public static LazyProvider of(ComponentProvider provider) {
        // An existing LazyProvider is returned as is, so of never wraps one twice.
        return provider instanceof LazyProvider ? (LazyProvider) provider : new LazyProvider(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
