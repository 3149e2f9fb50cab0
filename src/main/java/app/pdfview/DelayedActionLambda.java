/*
 * Coroutine body that runs onStart, waits through CoroutineLauncher.delay with 500, then runs
 * onFinish. label records progress: 0 before the wait and 1 once the wait has been requested, so a
 * resume after suspension skips straight to onFinish. create and invoke build a fresh instance
 * from the two captured functions for each launch.
 */
package app.pdfview;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringDecoder.StringDecoder;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
public final class DelayedActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Function0 onStart;
    public final Function0 onFinish;

    public DelayedActionLambda(Function0 function0, Function0 function02, Continuation continuation2) {
        super(2, continuation2);
        this.onStart = function0;
        this.onFinish = function02;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DelayedActionLambda(this.onStart, this.onFinish, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.onStart.invoke();
                // Set before the call so that, if it suspends, the resume lands in case 1 and
                // onStart does not run again.
                this.label = 1;
                if (CoroutineLauncher.delay(500L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[0]));
        }
        // Reached both when the delay returns without suspending and after a resume.
        this.onFinish.invoke();
        return Unit.INSTANCE;
    }
}
