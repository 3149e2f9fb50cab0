/*
 * Continuation that keeps the suspended state of the owner collector's emit; on resumption it
 * records the incoming result and re-enters emit with itself so that call can pick up where it
 * paused.
 */
package app.settings;

public final class FlowEmitSecond extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public FlowEmitSecond(kotlinx.coroutines.flow.FlowCollector this_, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = this_;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the resumed call before re-entering the owner's emit
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
