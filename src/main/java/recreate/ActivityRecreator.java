/*
 * Looks up the hidden framework members needed to stop an activity by hand during recreation, once
 * at class initialization, and leaves null wherever a lookup fails. LifecycleCheckCallbacks reads
 * tokenField and mainThreadField from an activity, then posts performStopMethod, or
 * performStopMethodLegacy when the first is null, on mainHandler. Every lookup swallows all
 * failures, so callers must null-check each member.
 */
package recreate;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The platform hooks that recreating an activity before API 28 goes through: the activity's
 * main thread and token fields, and the activity thread's stop and relaunch methods. Each is
 * null where the platform does not have it.
 */
public final class ActivityRecreator {
    private ActivityRecreator() {
    }

    /** A handler on the main thread. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Must stay declared before the method fields: static initializers run in source order, so
     * moving it below them would make every findMethod result null.
     */
    private static final Class<?> activityThreadClass = findActivityThread();

    /** Activity.mMainThread. */
    public static final Field mainThreadField = findActivityField("mMainThread");

    /** Activity.mToken. */
    public static final Field tokenField = findActivityField("mToken");

    /** ActivityThread.performStopActivity(IBinder, boolean, String). */
    public static final Method performStopMethod =
            findMethod("performStopActivity", IBinder.class, boolean.class, String.class);

    /** ActivityThread.performStopActivity(IBinder, boolean), before API 24. */
    public static final Method performStopMethodLegacy =
            findMethod("performStopActivity", IBinder.class, boolean.class);

    /** ActivityThread.requestRelaunchActivity(...), on API 26 and 27 only. */
    public static final Method relaunchMethod =
            Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                    ? findMethod("requestRelaunchActivity", IBinder.class, List.class, List.class,
                    int.class, boolean.class, Configuration.class, Configuration.class, boolean.class,
                    boolean.class)
                    : null;

    private static Class<?> findActivityThread() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findActivityField(String name) {
        try {
            // getDeclaredField searches only Activity itself, not its superclasses; setAccessible
            // lets the field be read even if it is not public.
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... parameterTypes) {
        // Without the class every method lookup gives null, so both stop variants and
        // relaunchMethod are missing together.
        if (activityThreadClass == null) {
            return null;
        }
        try {
            // Parameter types must match exactly; the two performStop variants differ only by the
            // trailing String.
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
