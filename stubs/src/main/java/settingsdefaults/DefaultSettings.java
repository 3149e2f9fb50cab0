// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): the settings used until others are fetched.
package settingsdefaults;

import settings.Settings;

public final class DefaultSettings {
    private DefaultSettings() {
    }

    public static Settings create(Object timeSource) {
        return new Settings(System.currentTimeMillis() + 3600_000L);
    }
}
