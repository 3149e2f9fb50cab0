// Stand-in for the Facebook SDK's crash shield (the SDK is not rebuilt): a class whose code threw is marked,
// and marked classes are skipped from then on.
package app.crash;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CrashGuard {
    private static final Set<Object> crashing = Collections.synchronizedSet(new HashSet<>());

    private CrashGuard() {
    }

    public static boolean isCrashing(Object owner) {
        return crashing.contains(owner);
    }

    public static void handleThrowable(Object owner, Throwable error) {
        crashing.add(owner);
        error.printStackTrace();
    }
}
