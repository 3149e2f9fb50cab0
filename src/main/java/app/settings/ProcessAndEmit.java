/*
 * Body of a flow builder: it fetches an ad list through the AdApi held in ConfigKeys.cachedValueB
 * and emits that result once to the collector. create stores the collector in J$0; invokeSuspend
 * is a three-state machine in which label 0 starts the fetch, label 1 resumes after it, and label
 * 2 resumes after emit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ads.network.AdApi;
import ads.network.ConfigKeys;
import StringDecoder.StringDecoder;

public final class ProcessAndEmit extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object J$0;
    public int label;

    public ProcessAndEmit(int arity, kotlin.coroutines.Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        return ((ProcessAndEmit) create(flowCollector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        ProcessAndEmit continuation = new ProcessAndEmit(2, $completion);
        continuation.J$0 = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlinx.coroutines.flow.FlowCollector $this$flow;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure($result);
                $this$flow = (kotlinx.coroutines.flow.FlowCollector) this.J$0;
                AdApi adApi = (AdApi) ConfigKeys.cachedValueB.getValue();
                // The collector is put back in J$0 so it survives a suspension in getAdList and
                // can be read again in case 1.
                this.J$0 = $this$flow;
                this.label = 1;
                $result = adApi.getAdList(StringDecoder.decode(new byte[]{}), this);
                if ($result == coroutineSingletons) return coroutineSingletons;
                break;
            case 1:
                $this$flow = (kotlinx.coroutines.flow.FlowCollector) this.J$0;
                kotlin.ResultKt.throwOnFailure($result);
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        // Both the immediate and the resumed fetch paths join here; J$0 is cleared and label set
        // to 2 so a resumption after emit only checks for failure and returns Unit.
        this.J$0 = null;
        this.label = 2;
        return $this$flow.emit($result, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
    }
}
