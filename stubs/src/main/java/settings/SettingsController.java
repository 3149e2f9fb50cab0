// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): holds the current settings and what
// fetching new ones needs. The settings fetch reads some parts under other names (params, dispatcher,
// modelDownloads, cacheFile, taskRef).
package settings;

public class SettingsController {
    public Object settingsRef;
    public Object settingsTaskRef;
    public Object context;
    public Object request;
    public Object timeSource;
    public Object parser;
    public Object cache;
    public Object spiCall;
    public Object dataCollection;

    /** The cached settings, when usable for [mode]: the stand-in caches none. */
    public Settings loadCached(int mode) {
        return null;
    }

    public Object getParams() {
        return request;
    }

    public Object getDispatcher() {
        return spiCall;
    }

    public Object getModelDownloads() {
        return parser;
    }

    public Object getCacheFile() {
        return cache;
    }

    public Object getTaskRef() {
        return settingsTaskRef;
    }
}
