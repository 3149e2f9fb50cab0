// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): a set of reporting settings and when they expire.
package settings;

public class Settings {
    public final long expiresAt;

    public Settings(long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
