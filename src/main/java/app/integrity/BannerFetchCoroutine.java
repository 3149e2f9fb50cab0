/*
 * Holds the context, logger and listener for building classic token requests; createRequestBundle
 * packs the calling package and nonce, plus the project number when one is given.
 */
package app.integrity;

import android.content.Context;
import android.os.Bundle;

import app.playcore.AdStateHolder;
import app.playcore.ServiceLogger;

/**
 * Stand-in for the Play Integrity client's connection to the Play Store's (classic) integrity
 * service. That service cannot be reached from this build, so there is no [connection] and every
 * token request reports that the integrity API is not available (error -2).
 */
public final class BannerFetchCoroutine {
    public final Context context;
    public final ServiceLogger logger;
    public final Object listener;
    /**
     * Final and null, so no instance ever has a connection.
     */
    public final AdStateHolder connection = null;

    public BannerFetchCoroutine(Context context, ServiceLogger logger, Object listener) {
        this.context = context;
        this.logger = logger;
        this.listener = listener;
    }

    /** The request: the calling package, the nonce and the cloud project number when there is one. */
    public static Bundle createRequestBundle(BannerFetchCoroutine service, byte[] nonce, Long projectNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("package.name", service.context.getPackageName());
        bundle.putByteArray("nonce", nonce);
        // A null projectNumber omits "cloud.prj" entirely rather than storing 0, so a nonce with
        // no project gives just "package.name" and "nonce".
        if (projectNumber != null) {
            bundle.putLong("cloud.prj", projectNumber);
        }
        return bundle;
    }
}
