// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): what development platform built the app
// (none is known to the stand-in).
package platform;

import android.content.Context;

public class PlatformProvider {
    public final Context context;
    public final int kind;

    public PlatformProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public String getDevelopmentPlatform() {
        return null;
    }
}
