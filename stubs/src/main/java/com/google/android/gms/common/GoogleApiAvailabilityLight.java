// Stand-in for Google Play services' availability check (Play services are not rebuilt): reports that no
// Play services APK is installed.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailabilityLight {
    private static final GoogleApiAvailabilityLight INSTANCE = new GoogleApiAvailabilityLight();

    public static GoogleApiAvailabilityLight getInstance() {
        return INSTANCE;
    }

    /** The installed Play services version: 0, none. */
    public int getApkVersion(Context context) {
        // Fixed; the real method returns the Play services package's version code.
        return 0;
    }
}
