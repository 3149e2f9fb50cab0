package ads.display;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Suspension frame for TranslateFlowCollector.emit: on resumption it stores the result, sets the
 * sign bit of label to mark the call as a resumption, and re-enters emit with a null value and
 * this frame.
 */
public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TranslateFlowCollector this$0;

    public EmitContinuation(TranslateFlowCollector translateFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = translateFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
