// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): the app's installer and the ids
// sent with reports (the stand-in has no installation id).
package crashcore;

import android.content.Context;

public class IdentityManager {
    /** What is dropped from device names: anything but letters and digits. */
    public static final String FORBIDDEN_CHARS = "[^\\p{Alnum}]";

    public final Context context;
    public final String packageName;
    public final Object installations;
    public final Object dataCollection;

    public IdentityManager(Context context, String packageName, Object installations, Object dataCollection) {
        this.context = context;
        this.packageName = packageName;
        this.installations = installations;
        this.dataCollection = dataCollection;
    }

    public String installerPackageName() {
        return context.getPackageManager().getInstallerPackageName(packageName);
    }

    public InstallIds installIds() {
        return new InstallIds(null);
    }

    /** The ids of this installation. */
    public static final class InstallIds {
        public final String crashlyticsInstallId;

        public InstallIds(String crashlyticsInstallId) {
            this.crashlyticsInstallId = crashlyticsInstallId;
        }
    }
}
