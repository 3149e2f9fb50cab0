// Stand-in for the dependency wiring of the Firebase transport runtime (Firebase is not rebuilt): the bindings that need
// nothing (the executor and the clocks).
package modules;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class StaticBindings {
    public static final Executor primary = Executors.newSingleThreadExecutor();
    public static final Object secondary = new Object();

    private StaticBindings() {
    }
}
