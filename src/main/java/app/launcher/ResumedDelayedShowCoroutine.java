/*
 * Runs a deferred action for the activity once its lifecycle is at least RESUMED, choosing between
 * a direct path and a suspending one. The direct path applies when the current context needs no
 * dispatch onto the immediate main dispatcher and the activity is already resumed. It then runs
 * DeferredAction2 at once, or posts it to contentFrame 500 ms later if the TelemetryReporter
 * reports being within its window. Otherwise it passes a DelayedAction, the lifecycle and the
 * dispatcher to v_2.wv33w and suspends until that call completes.
 */
package app.launcher;

import kotlin.ResultKt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.v_2;
import androidx.lifecycle.LifecycleDestroyedException;

import ads.ui.Scheduler;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dispatch.DeferredAction2;
import app.dispatch.DelayedAction;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import StringDecoder.StringDecoder;
import app.ui.binding.ProgressConstraintBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity;

public final class ResumedDelayedShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmpirevenuActivity activity;
    /**
     * Resume point: 0 for the first run and 1 after the suspending call. Any other value throws
     * IllegalStateException.
     */
    public int state;

    public ResumedDelayedShowCoroutine(EmpirevenuActivity empirevenuActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = empirevenuActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResumedDelayedShowCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResumedDelayedShowCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            EmpirevenuActivity empirevenuActivity = this.activity;
            Lifecycle lifecycle = empirevenuActivity.getLifecycle();
            Lifecycle.State resumed = Lifecycle.State.RESUMED;
            MainCoroutineDispatcher defaultUrl = Dispatchers.getMain();
            MainCoroutineDispatcher configSource = defaultUrl.getImmediate();
            // True when work in this context would have to be dispatched to the main thread
            // instead of running in place. Only a false value allows the direct path below.
            boolean isReady = configSource.isDispatchNeeded(getContext());
            // Runs the action right away only when no dispatch is needed and the activity is resumed.
            if (!isReady) {
                // A destroyed lifecycle ends the coroutine with LifecycleDestroyedException
                // instead of waiting for a RESUMED state that can no longer come.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    throw new LifecycleDestroyedException();
                }
                if (lifecycle.getCurrentState().compareTo(resumed) >= 0) {
                    DeferredAction2 deferredAction2 = new DeferredAction2(empirevenuActivity, 1);
                    String tag = EmpirevenuActivity.TAG;
                    // Within the reporter's 500 ms window, the action is delayed by 500 ms on the
                    // view's message queue. Outside the window, it runs synchronously here.
                    if (((TelemetryReporter) empirevenuActivity.lifecycleObserver.getValue()).isWithinWindow()) {
                        ((ProgressConstraintBinding) empirevenuActivity.getBinding()).contentFrame.postDelayed(new Scheduler(deferredAction2, 5), 500L);
                    } else {
                        deferredAction2.invoke();
                    }
                    Unit unit = Unit.INSTANCE;
                    return Unit.INSTANCE;
                }
            }
            DelayedAction delayedAction = new DelayedAction(empirevenuActivity, 3);
            // This is set before the call so that, if the call suspends, the next invokeSuspend
            // only rethrows any failure and returns Unit.
            this.state = 1;
            if (v_2.wv33w(lifecycle, isReady, configSource, delayedAction, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
