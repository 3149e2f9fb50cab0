package ads.network;

import lazy.LazyFactory;
import lazy.LazyValue;

/**
 * Static holder for three mutable strings and three LazyValue fields built from DeviceInfoSupplier
 * indices 9, 10 and 11.
 */
public abstract class ConfigKeys {
    /**
     * These are not final and not set in this class, so they stay null until other code assigns
     * them.
     */
    public static String apiBaseUrl;
    public static String apiKey;
    public static String defaultUrl;
    public static final LazyValue suppliedInfo9;
    public static final LazyValue suppliedInfo10;
    public static final LazyValue suppliedInfo11;
    // The AdApi lazy under the name other callers read it by.
    public static final LazyValue cachedValueB;

    static {
        suppliedInfo9 = LazyFactory.create(new DeviceInfoSupplier(9));
        suppliedInfo10 = LazyFactory.create(new DeviceInfoSupplier(10));
        suppliedInfo11 = LazyFactory.create(new DeviceInfoSupplier(11));
        // cachedValueB is the same instance as suppliedInfo10, so both names share one lazy and
        // whatever it caches.
        cachedValueB = suppliedInfo10;
    }
}
