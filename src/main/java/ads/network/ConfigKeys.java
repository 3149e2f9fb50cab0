package ads.network;

import lazy.LazyFactory;
import lazy.LazyValue;

public abstract class ConfigKeys {
    public static String apiBaseUrl;
    public static String apiKey;
    public static String defaultUrl;
    public static final LazyValue suppliedInfo9;
    public static final LazyValue suppliedInfo10;
    public static final LazyValue suppliedInfo11;

    static {
        suppliedInfo9 = LazyFactory.create(new DeviceInfoSupplier(9));
        suppliedInfo10 = LazyFactory.create(new DeviceInfoSupplier(10));
        suppliedInfo11 = LazyFactory.create(new DeviceInfoSupplier(11));
    }
}
