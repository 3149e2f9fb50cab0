/*
 * Looks up the installed Play Store package and returns its version code, or -1 when the package
 * is absent.
 */
package app.playcore;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Reads the version code of the Play Store app. */
public final class AppOpenLoadContinuation {
    private AppOpenLoadContinuation() {
    }

    /** The Play Store's version code, or -1 when it is not installed. */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.android.vending", 64);
            // The int field is deprecated, hence the suppression; it carries only the lower 32
            // bits of the full long version code.
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
