/*
 * Gathers the context, logger and listener an integrity client needs, with a main-thread
 * AdStateHolder for posting work and a Play Store version source. Its status checks return
 * constants, and request bundles are built on buildBundle's package name.
 */
package app.integrity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.playcore.AdStateHolder;
import app.playcore.ServiceLogger;

/**
 * Stand-in for the Play Integrity client's connection to the Play Store's integrity service. That
 * service cannot be reached from this build, so every request made through it reports that the
 * integrity API is not available (the callers turn that into error -2).
 */
public final class IntegrityService {
    /** A bound service, once there is one: there never is. */
    public static final class Binding {
        public Object service;
    }

    public final Context context;
    public final ServiceLogger logger;
    public final Object listener;
    /** The Play Store's version code, once read. */
    public final TaskCompletionSource<Object> playStoreVersion = new TaskCompletionSource<>();
    public final Binding connection = new Binding();
    /**
     * The same Binding object as connection, so a service stored through either name is seen
     * through the other.
     */
    public final Binding serviceHolder = connection;
    /** Where express token requests are posted (on the main thread); the service itself is never bound. */
    public final AdStateHolder taskHandler;

    public IntegrityService(Context context, ServiceLogger logger, Object listener) {
        this.context = context;
        this.logger = logger;
        this.listener = listener;
        // Handler(Looper.getMainLooper()) can be made from any thread, so the service can be built
        // off the main thread while its handler stays tied to the main thread.
        this.taskHandler = new AdStateHolder(logger, null, null, new Handler(Looper.getMainLooper()));
    }

    /** The integrity service cannot be bound here. */
    public static boolean isServiceUnavailable(IntegrityService service) {
        // Always true whatever service is passed, null included; isUnavailable returns the same.
        return true;
    }

    public static boolean isUnavailable(IntegrityService service) {
        return isServiceUnavailable(service);
    }

    /**
     * Always false, as is isExhausted.
     */
    public static boolean isPlayStoreOutdated(IntegrityService service) {
        return false;
    }

    public static boolean isExhausted(IntegrityService service) {
        return false;
    }

    /** The request's common part: the calling package. */
    public static Bundle buildBundle(IntegrityService service) {
        Bundle bundle = new Bundle();
        bundle.putString("package.name", service.context.getPackageName());
        return bundle;
    }

    public static Bundle createRequestBundle(IntegrityService service, StandardTokenRequest request, long timeout) {
        Bundle bundle = buildBundle(service);
        // timeout is stored as given with no unit conversion; 5000 yields "package.name" plus
        // "timeout" = 5000.
        bundle.putLong("timeout", timeout);
        return bundle;
    }
}
