/*
 * A coroutine body for a ConfirmSheet that, after a fixed delay, runs the sheet's optional
 * callback and dismisses the sheet. It is a hand-written state machine in which state 0 means
 * first entry and state 1 means resumed after the delay. create copies it with a fresh state for
 * each launch.
 */
package app.dialog;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import StringDecoder.StringDecoder;

// Waits 1.5 s, runs the sheet's callback and dismisses the sheet.
public final class AutoDismissTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfirmSheet dialog;
    public int state;

    public AutoDismissTask(ConfirmSheet confirmSheet, Continuation continuation) {
        super(2, continuation);
        this.dialog = confirmSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoDismissTask(this.dialog, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AutoDismissTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            // On resume obj carries the delay's result, and throwOnFailure rethrows if it holds a
            // failure such as cancellation, so the callback does not run then.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // state is set before delay so that, if delay suspends, the resumed call takes the
            // state-1 branch and goes straight on to the callback.
            this.state = 1;
            if (CoroutineLauncher.delay(1500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ConfirmSheet confirmSheet = this.dialog;
        Function0 function0 = confirmSheet.callback;
        if (function0 != null) {
            function0.invoke();
        }
        // dismissAllowingStateLoss dismisses the sheet even after the host's state has been saved,
        // instead of throwing.
        confirmSheet.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
