package com.android.installreferrer.api;

/** Stand-in for the Play Install Referrer client (Play services are not rebuilt): the referrer service is never
 * available, so reading the referrer fails and closing does nothing. */
public abstract class InstallReferrerClient {
    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("The install referrer service is not available");
    }

    public void endConnection() {
    }
}
