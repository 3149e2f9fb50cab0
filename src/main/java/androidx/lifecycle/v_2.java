/*
 * Exposes the lifecycle library's suspend-until-state helper as a static Java method. It fixes the
 * target state at RESUMED and turns a loosely typed dispatcher argument into a
 * CoroutineDispatcher.
 */
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** A renamed lifecycle helper of the lifecycle KTX library; it hands on to it. */
public final class v_2 {
    private v_2() {
    }

    /**
     * Suspends until {@code lifecycle} is at least RESUMED, then runs {@code block} on
     * {@code dispatcher} (the main dispatcher's immediate form when the caller's holder of it is
     * not itself a dispatcher).
     */
    public static <R> Object wv33w(Lifecycle lifecycle, boolean dispatchNeeded, Object dispatcher,
                                   Function0<? extends R> block, Continuation<? super R> continuation) {
        // Anything that is not a CoroutineDispatcher, null included, falls back to Main.immediate,
        // which skips re-dispatching when the caller is already on the main thread.
        CoroutineDispatcher onDispatcher = dispatcher instanceof CoroutineDispatcher
                ? (CoroutineDispatcher) dispatcher
                : Dispatchers.getMain().getImmediate();
        // May return COROUTINE_SUSPENDED instead of block's result while it waits.
        return WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(
                lifecycle, Lifecycle.State.RESUMED, dispatchNeeded, onDispatcher, block, continuation);
    }
}
