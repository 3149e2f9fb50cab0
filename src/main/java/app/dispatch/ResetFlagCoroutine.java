package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import StringDecoder.StringDecoder;

/**
 * Waits 50 ms and then clears the owning fragment's transitioning flag, using a coroutine with two
 * states. label records progress: 0 starts the delay, 1 resumes after it, and any other value
 * throws IllegalStateException.
 */
public final class ResetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment in;
    public int label;


    public ResetFlagCoroutine(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.in = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFlagCoroutine(this.in, continuation);
    }


    @Override
    public final Object invoke(Object kclass, Object object) {
        return ((ResetFlagCoroutine) create((CoroutineScope) kclass, (Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            // label is set before the delay call so that the resume after suspension takes the
            // label 1 branch.
            this.label = 1;
            // If delay suspends, returning the marker gives control back to the caller. The body
            // later resumes with label 1 and goes on to clear the flag.
            if (CoroutineLauncher.delay(50L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{14, 5, 93, 88, 16, 76, 2, 68, 22, 70, 85, 75, 24, 9, 84, 19, 16, 90, 8, 2, 94, 70, 85, 24, 74, 13, 95, 66, 95, 83, 8, 67, 17, 67, 89, 76, 5, 68, 82, 91, 66, 87, 24, 16, 88, 90, 85}));
        } else {
            // A failed resume is rethrown here, so the flag stays set when the wait does not
            // complete normally.
            kotlin.ResultKt.throwOnFailure(obj);
        }
        // This runs after the delay, whether it suspended or returned at once.
        this.in.transitioning.set(false);
        return Unit.INSTANCE;
    }
}
