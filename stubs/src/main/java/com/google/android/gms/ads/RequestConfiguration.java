// Stand-in for the Google Mobile Ads SDK: the global request settings; nothing is set, so both tags are unspecified.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public static final int TAG_UNSPECIFIED = -1;

    public int getTagForChildDirectedTreatment() {
        return TAG_UNSPECIFIED;
    }

    public int getTagForUnderAgeOfConsent() {
        return TAG_UNSPECIFIED;
    }
}
