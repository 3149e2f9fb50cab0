/*
 * A flow lambda that takes a FlowCollector, an unused second argument and a continuation, then
 * emits a single false and finishes. invoke never runs the receiver itself: it builds a new
 * instance holding the collector and drives that through a two-state machine.
 */
package app.dialog;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import StringDecoder.StringDecoder;

// Emits false to the collector once.
public final class EmitFalseSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public FlowCollector flow;
    public int state;

    public EmitFalseSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Continuation continuation = (Continuation) obj3;
        // A fresh instance per call starts at state 0, so every invocation emits once regardless
        // of earlier runs.
        EmitFalseSuspend emitFalseSuspend = new EmitFalseSuspend(3, continuation);
        emitFalseSuspend.flow = flowCollector;
        return emitFalseSuspend.invokeSuspend(Unit.INSTANCE);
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
            FlowCollector flowCollector = this.flow;
            Boolean bool = Boolean.FALSE;
            // Setting state before emit means a suspended emit resumes into the state-1 branch,
            // which only rethrows a failure and returns, so false is not emitted twice.
            this.state = 1;
            if (flowCollector.emit(bool, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
