// Stand-in for the dependency wiring of the Firebase transport runtime (Firebase is not rebuilt): a provider that makes its
// value once and then hands out the same one.
package providers;

public final class CachedProvider {
    private final Object source;
    private volatile boolean made;
    private Object value;

    private CachedProvider(Object source) {
        this.source = source;
    }

    /** [source] made once: a value itself, or what it provides when it is a provider. */
    public static Object of(Object source) {
        return source instanceof CachedProvider ? source : new CachedProvider(source);
    }

    /**
     * Unlike Dagger's double-check provider, this stub never checks for a recursive call that
     * returns a different value, and it keeps its source after the first get.
     */
    public synchronized Object get() {
        if (!made) {
            value = source instanceof ValueProvider ? ((ValueProvider) source).get() : source;
            made = true;
        }
        return value;
    }

    /** Makes a value when asked. */
    public interface ValueProvider {
        Object get();
    }
}
