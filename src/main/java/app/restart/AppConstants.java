package app.restart;

import StringDecoder.StringDecoder;

public final class AppConstants {
    public static final String keyOne;
    public static final String keyThree;
    public static final String keyTwo;
    public static final AppConstants INSTANCE;
    public static boolean enabled;
    
    static {
        keyOne = StringDecoder.decode(new byte[]{});
        keyTwo = StringDecoder.decode(new byte[]{});
        keyThree = StringDecoder.decode(new byte[]{});
        INSTANCE = new AppConstants();
        launchCountKey = "launch_count";
        RATING_COUNT_KEY = "rating_count";
    }

    /** The preference keys of the launch count and of the rating prompt count: keys of their own, so that no other
     * value is stored under them. */
    public static final String launchCountKey;
    public static final String RATING_COUNT_KEY;
}
