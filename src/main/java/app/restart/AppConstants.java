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
        launchCountKey = keyOne;
        RATING_COUNT_KEY = keyTwo;
    }

    /** The two keys no other code reads, under the names their callers use: the launch count and the rating prompt count. */
    public static final String launchCountKey;
    public static final String RATING_COUNT_KEY;
}
