/*
 * Ignores its scope and calls BannerLoadContinuation.load with 0 and a string from StringDecoder,
 * returning that call's result as its own.
 */
package app.restart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import lazy.LazyValue;
import coroutines.SuspendBlock;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
public final class DefaultResultTask extends SuspendBlock implements Function2<Object, Object, Object> {
    public DefaultResultTask(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Every copy is built with arity 2 to match Function2, and the scope argument is not kept.
        return new DefaultResultTask(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a fresh copy and runs it once, with Unit as the resume value.
        return ((DefaultResultTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LazyValue value = BannerLoadContinuation.instance;
        String str = StringDecoder.StringDecoder.decode(new byte[]{});
        return BannerLoadContinuation.load(new Integer(0), str);
    }
}
