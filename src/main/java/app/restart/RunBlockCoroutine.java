/*
 * Coroutine body that runs a stored Function0 once when started, then completes with Unit.
 * InstallRecordSync launches it on the main dispatcher as its final step, so the caller's block
 * runs there after the load checks.
 */
package app.restart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class RunBlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function0 $block;
    
    public RunBlockCoroutine(final Function0 block, final Continuation continuation) {
        super(2, continuation);
        this.$block = block;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The scope argument is dropped because the body never uses it; each start gets a new
        // instance that shares the same block.
        return new RunBlockCoroutine(this.$block, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((RunBlockCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before the block runs; with no suspension point, the body
        // never returns COROUTINE_SUSPENDED.
        ResultKt.throwOnFailure(o);
        this.$block.invoke();
        return Unit.INSTANCE;
    }
}
