/*
 * Reads the API level once, when the class loads. The private constructor allows no instances.
 */
package core;

import android.os.Build;

/** The platform's API level. */
public final class AppOpenAdHandler {
    public static final int sdkLevel = Build.VERSION.SDK_INT;

    private AppOpenAdHandler() {
    }
}
