// Stand-in for the Firebase app holder (Firebase is not rebuilt): one default instance for the process, on
// the application's context, whose component registry holds no component (no analytics connector).
package app.ui4;

import android.app.ActivityThread;
import android.content.Context;

public final class ProcessInit {
    private static volatile ProcessInit instance;

    private final Context context;
    private final ComponentRegistry componentRegistry = new ComponentRegistry();
    private volatile boolean initialized;

    private ProcessInit(Context context) {
        this.context = context;
    }

    /**
     * Unlike Firebase, whose getInstance throws IllegalStateException when the default app was
     * never initialized, this stub builds the default app on the first call from the current
     * application's context, with double-checked locking on the volatile field.
     */
    public static ProcessInit getInstance() {
        if (instance == null) {
            synchronized (ProcessInit.class) {
                if (instance == null) {
                    instance = new ProcessInit(ActivityThread.currentApplication());
                }
            }
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public Context getApplicationContext() {
        return context;
    }

    /** The name of the default app. */
    public String getName() {
        return "[DEFAULT]";
    }

    /** The prefix of the keys the app's data is stored under: the name and the app id. */
    public String getKeyPrefix() {
        return getName() + "+" + getOptions().applicationId;
    }

    /** The app is never deleted, so it is always alive. */
    public void ensureAlive() {
    }

    public void checkNotDeleted() {
        ensureAlive();
    }

    /** The app's options, read from the app's resources. */
    public Options getOptions() {
        return new Options(context);
    }

    public ComponentRegistry getComponentRegistry() {
        return componentRegistry;
    }

    /** Starts the app's components: the registry is empty, so there is nothing to start. */
    public void initialize() {
        initialized = true;
    }

    public void ensureInitialized() {
        if (!initialized) {
            initialize();
        }
    }

    /** The options of the app: its Firebase app id (empty when the resources hold none). */
    public static final class Options {
        public final String applicationId;

        Options(Context context) {
            int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
            applicationId = id != 0 ? context.getString(id) : "";
        }
    }

    /** The components the Firebase app offers, by type. */
    public static final class ComponentRegistry {
        /** The component of type {@code type}, or null: no component is registered. */
        public <T> T getComponent(Class<T> type) {
            return null;
        }
    }
}
