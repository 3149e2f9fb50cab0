package app.dispatch2;

import app.banner.BannerResultCollector;

/** Stand-in for an ad SDK internal class (renamed package; the SDK is not rebuilt): the query finds nothing. */
public class AppOpenAdHandler {
    public static Object query(AppOpenAdHandler handler, BannerResultCollector collector) {
        return null;
    }
}
