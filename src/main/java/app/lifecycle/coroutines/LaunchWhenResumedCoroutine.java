/*
 * Runs a block when a lifecycle owner reaches RESUMED, either at once on the current thread or
 * through v_2.wv33w. If the immediate main dispatcher needs no dispatch and the owner is already
 * resumed, the block runs synchronously through a DisposableAction bound to the owner. A destroyed
 * owner raises LifecycleDestroyedException. In every other case the block and owner are wrapped in
 * a SwitchLambda and passed to v_2.wv33w, together with the lifecycle, the dispatch flag and the
 * dispatcher. The coroutine suspends until that call resumes it at label 1.
 */
package app.lifecycle.coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringDecoder.StringDecoder;

import kotlinx.coroutines.MainCoroutineDispatcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.v_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleDestroyedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import config.ConfigHolder;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import lambdas.SwitchLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LaunchWhenResumedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;
    public int label;
    public final LifecycleOwner owner;

    public LaunchWhenResumedCoroutine(LifecycleOwner owner, Function0 block, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LaunchWhenResumedCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchWhenResumedCoroutine(this.owner, this.block, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                LifecycleOwner lifecycleOwner = this.owner;
                Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                Lifecycle.State resumedState = Lifecycle.State.RESUMED;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher immediateDispatcher = ConfigHolder.dispatcher.getImmediate();
                getContext();
                // The check is made against this coroutine's own context; true means the immediate
                // dispatcher would have to post the work instead of running it on the current
                // thread.
                boolean dispatchNeeded = immediateDispatcher.isDispatchNeeded(getContext());
                Function0 function0 = this.block;
                // Run the block right away when no dispatch is needed and the owner is already resumed
                if (!dispatchNeeded) {
                    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                        throw new LifecycleDestroyedException();
                    }
                    // Lifecycle states are ordered from DESTROYED up to RESUMED, so this test
                    // holds only in RESUMED.
                    if (lifecycle.getCurrentState().compareTo(resumedState) >= 0) {
                        DisposableAction action = new DisposableAction(function0);
                        action.bind(lifecycleOwner);
                        // A new action starts pending, so this single dispose runs the block
                        // exactly once and then drops it.
                        action.dispose();
                        return Unit.INSTANCE;
                    }
                }
                SwitchLambda switchLambda = new SwitchLambda(2, function0, lifecycleOwner);
                // Set before the call so that a resume after suspension enters case 1 and does not
                // start the wait again.
                this.label = 1;
                if (v_2.wv33w(lifecycle, dispatchNeeded, immediateDispatcher, switchLambda, this) == obj) {
                    return obj;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}
