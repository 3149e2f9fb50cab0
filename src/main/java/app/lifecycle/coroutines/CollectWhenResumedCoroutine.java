/*
 * Runs a block on the main dispatcher from ConfigHolder once a lifecycle owner is resumed, written
 * as a Kotlin suspend lambda that is driven by a label state machine. invokeSuspend builds a
 * LaunchWhenResumedCoroutine for the same owner and block. It hands that coroutine to
 * CoroutineLauncher.runIn, with this coroutine as the continuation. If that call suspends, the
 * later resume comes back in through label 1.
 */
package app.lifecycle.coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringDecoder.StringDecoder;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import config.ConfigHolder;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.MainCoroutineDispatcher;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class CollectWhenResumedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;
    public int label;
    public final LifecycleOwner owner;

    public CollectWhenResumedCoroutine(LifecycleOwner owner, Function0 block, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CollectWhenResumedCoroutine(this.owner, this.block, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call makes a fresh instance bound to the given continuation and starts it with
        // Unit, so the receiver's own label is never advanced by invoke.
        return ((CollectWhenResumedCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = ConfigHolder.dispatcher;
                LaunchWhenResumedCoroutine launchWhenResumedCoroutine = new LaunchWhenResumedCoroutine(this.owner, this.block, null);
                // The label is set before the call so that a resume after suspension enters case 1
                // instead of launching again.
                this.label = 1;
                if (CoroutineLauncher.runIn(mainDispatcher, launchWhenResumedCoroutine, this) == obj) {
                    return obj;
                }
                break;
            // Resumed after runIn suspended: a failed result is rethrown here, otherwise the
            // coroutine completes with Unit.
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            // Any other label is a state this machine never sets.
            default:
                String s = StringDecoder.decode(new byte[]{});
                throw new IllegalStateException(s);
        }
        return Unit.INSTANCE;
    }
}
