package ads.network;

import lazy.LazyFactory;
import lazy.LazyValue;

/**
 * Static table of LazyValue fields, each wrapping a DeviceInfoProvider built with one index, all
 * created in the static initializer. Each field's numeric suffix matches its index, except
 * signKey, which uses index 10. What each lazy yields follows DeviceInfoProvider's switch, so
 * every deviceInfo field and buildInfo28 hold StringDecoder strings. Indices 23, 24 and 25 get no
 * lazy here.
 */
public abstract class RemoteKeys {
    /**
     * Built from index 26, so this lazy yields Build.MODEL.
     */
    public static final LazyValue buildInfo26;
    public static final LazyValue buildInfo28;
    public static final LazyValue deviceInfo6;
    public static final LazyValue deviceInfo8;
    public static final LazyValue deviceInfo9;
    public static final LazyValue deviceInfo11;
    public static final LazyValue deviceInfo12;
    public static final LazyValue deviceInfo13;
    public static final LazyValue deviceInfo14;
    public static final LazyValue deviceInfo7;
    public static final LazyValue deviceInfo15;
    public static final LazyValue deviceInfo16;
    public static final LazyValue deviceInfo18;
    public static final LazyValue deviceInfo19;
    public static final LazyValue deviceInfo20;
    public static final LazyValue deviceInfo21;
    public static final LazyValue deviceInfo22;
    /**
     * Built from index 27, so this lazy yields Build.BRAND.
     */
    public static final LazyValue buildInfo27;
    /**
     * Index 29 has no case of its own and falls to the default branch, so this lazy yields the
     * real screen size as "width*height".
     */
    public static final LazyValue buildInfo29;
    public static final LazyValue deviceInfo1;
    public static final LazyValue deviceInfo2;
    public static final LazyValue deviceInfo3;
    public static final LazyValue deviceInfo4;
    public static final LazyValue deviceInfo5;
    /**
     * Built from index 10, so it yields a StringDecoder string in the same way as the deviceInfo
     * fields.
     */
    public static final LazyValue signKey;

    static {
        // The order of these statements does not matter, because each one only builds a provider
        // and wraps it, and no field reads another.
        buildInfo26 = LazyFactory.create(new DeviceInfoProvider(26));
        buildInfo28 = LazyFactory.create(new DeviceInfoProvider(28));
        deviceInfo6 = LazyFactory.create(new DeviceInfoProvider(6));
        deviceInfo8 = LazyFactory.create(new DeviceInfoProvider(8));
        deviceInfo9 = LazyFactory.create(new DeviceInfoProvider(9));
        signKey = LazyFactory.create(new DeviceInfoProvider(10));
        deviceInfo11 = LazyFactory.create(new DeviceInfoProvider(11));
        deviceInfo12 = LazyFactory.create(new DeviceInfoProvider(12));
        deviceInfo13 = LazyFactory.create(new DeviceInfoProvider(13));
        deviceInfo14 = LazyFactory.create(new DeviceInfoProvider(14));
        deviceInfo7 = LazyFactory.create(new DeviceInfoProvider(7));
        deviceInfo15 = LazyFactory.create(new DeviceInfoProvider(15));
        deviceInfo16 = LazyFactory.create(new DeviceInfoProvider(16));
        LazyFactory.create(new DeviceInfoProvider(17));
        deviceInfo18 = LazyFactory.create(new DeviceInfoProvider(18));
        deviceInfo19 = LazyFactory.create(new DeviceInfoProvider(19));
        deviceInfo20 = LazyFactory.create(new DeviceInfoProvider(20));
        deviceInfo21 = LazyFactory.create(new DeviceInfoProvider(21));
        deviceInfo22 = LazyFactory.create(new DeviceInfoProvider(22));
        buildInfo27 = LazyFactory.create(new DeviceInfoProvider(27));
        buildInfo29 = LazyFactory.create(new DeviceInfoProvider(29));
        LazyFactory.create(new DeviceInfoProvider(0));
        deviceInfo1 = LazyFactory.create(new DeviceInfoProvider(1));
        deviceInfo2 = LazyFactory.create(new DeviceInfoProvider(2));
        deviceInfo3 = LazyFactory.create(new DeviceInfoProvider(3));
        deviceInfo4 = LazyFactory.create(new DeviceInfoProvider(4));
        deviceInfo5 = LazyFactory.create(new DeviceInfoProvider(5));
    }
}
