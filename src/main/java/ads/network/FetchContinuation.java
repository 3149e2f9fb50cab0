package ads.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Suspension frame for AppConfig.resolveLanguage: on resumption it stores the result, sets the
 * sign bit of label to mark the call as a resumption, and re-enters resolveLanguage with this
 * frame.
 */
public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public String savedValue;
    public int label;
    public final AppConfig this$0;

    public FetchContinuation(AppConfig appConfig, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveLanguage(this);
    }
}
