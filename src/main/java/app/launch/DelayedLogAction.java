/*
 * Suspend lambda that waits one second and then records the current ViewMode through
 * ConfigRegistry.store under a key from StringDecoder.query. Its label drives a two-state machine.
 * State 0 starts CoroutineLauncher.delay and returns COROUTINE_SUSPENDED if the delay suspends.
 * State 1, reached on resumption, only checks the result, after which the store runs.
 */
package app.launch;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringDecoder.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.lifecycle.coroutines.ConfigRegistry;

public final class DelayedLogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public DelayedLogAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is ignored, and each new instance starts at label 0 with arity 2.
        return new DelayedLogAction(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayedLogAction) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // The label is set before delaying so a resumption goes to case 1 and does not
                // wait again.
                this.label = 1;
                if (CoroutineLauncher.delay(1000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                String message = StringDecoder.query(new byte[]{});
                throw new IllegalStateException(message);
        }

        String key = StringDecoder.query(new byte[]{});
        // The mode is read after the delay, so any change made during that second is the one
        // stored.
        ConfigRegistry.store(ViewMode.currentMode.get(), key);
        return Unit.INSTANCE;
    }
}
