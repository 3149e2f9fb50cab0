/*
 * Passes a night mode straight to AppCompatDelegate, which applies it to every AppCompat component
 * in the process.
 */
package settings;

import androidx.appcompat.app.AppCompatDelegate;

/** Sets the app's night mode (1 light, 2 dark); hands on to AppCompatDelegate. */
public final class LogLevelSetter {
    private LogLevelSetter() {
    }

    public static void setLevel(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
