/*
 * Coroutine body that dismisses the host activity's binding3 dialog once the activity is resumed.
 * On first run, if the immediate main dispatcher needs no dispatch and the lifecycle is already at
 * least RESUMED, it dismisses at once and returns. Otherwise it hands a ResumedAction to v_2.wv33w
 * and may suspend. The state field records that suspension, so the resumed call only checks for
 * failure and then finishes.
 */
package app.handlers2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringDecoder.StringDecoder;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.coroutines.Continuation;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.v_2;
import androidx.lifecycle.LifecycleDestroyedException;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import config.ConfigHolder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
public final class DismissDialogTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToolGridActivity host;
    public int state;

    public DismissDialogTask(ToolGridActivity activity, Continuation continuation) {
        super(2, continuation);
        this.host = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same host, so its state starts at 0.
        return new DismissDialogTask(this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissDialogTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // 0 means a fresh start and 1 a resume after v_2.wv33w suspended; any other value is
        // rejected.
        int createTimestamp = this.state;
        if (createTimestamp != 0) {
            if (createTimestamp == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            ToolGridActivity host = this.host;
            final Lifecycle lifecycle = host.getLifecycle();
            Lifecycle.State resumed = Lifecycle.State.RESUMED;
            MainCoroutineDispatcher dispatchers = Dispatchers.getMain();
            MainCoroutineDispatcher dispatcher = ConfigHolder.dispatcher.getImmediate();
            getContext();
            // The fast path runs only when this is false, meaning the immediate dispatcher could
            // run work in the current context without posting it.
            final boolean dispatchNeeded = dispatcher.isDispatchNeeded(getContext());
            if (!dispatchNeeded) {
                // A destroyed lifecycle ends the coroutine with LifecycleDestroyedException
                // instead of waiting for a resume that cannot come.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    throw new LifecycleDestroyedException();
                } else if (lifecycle.getCurrentState().compareTo(resumed) >= 0) {
                    // Already resumed: dismiss the dialog right away
                    DialogFragment dialog = host.binding3;
                    // With no dialog set, nothing is dismissed, but the task still completes
                    // normally.
                    if (dialog != null) {
                        dialog.dismissAllowingStateLoss();
                    }
                    Unit result = Unit.INSTANCE;
                    return Unit.INSTANCE;
                }
            }
            // Otherwise run the action once the lifecycle reaches RESUMED
            ResumedAction action = new ResumedAction(host, 0);
            // Set before the call so that, if it suspends, the resumed invokeSuspend takes the
            // state-1 branch.
            this.state = 1;
            if (v_2.wv33w(lifecycle, dispatchNeeded, dispatcher, action, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
