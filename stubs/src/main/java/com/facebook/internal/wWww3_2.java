// Stand-in for the Facebook SDK's feature list (the SDK is not rebuilt): the features the app asks about.
package com.facebook.internal;

public enum wWww3_2 {
    CrashReport,
    ErrorReport,
    AnrReport
}
