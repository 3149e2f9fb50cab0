package com.android.installreferrer.api;

/** Stand-in for the Play Install Referrer details (Play services are not rebuilt): only the member the project reads. */
public class ReferrerDetails {
    private final String installReferrer;

    /**
     * Takes the referrer text directly; the library builds this from a Bundle instead.
     */
    public ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
