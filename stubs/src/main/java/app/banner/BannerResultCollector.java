package app.banner;

/** Stand-in for an ad SDK internal type (renamed package; the SDK is not rebuilt): only the type the project names. */
public class BannerResultCollector {
}
