/*
 * Continuation frame for a suspend function of CompletionHandler. state, handler and attributes
 * keep values across suspension. invokeSuspend saves the resumed result, flags the resumption and
 * calls CompletionHandler.resume with owner, null and this frame.
 */
package app.info;

import java.util.Map;

public final class WrappedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdLoader2 state;
    public CompletionHandler handler;
    public Map attributes;
    public int stateFlags;
    public Object result;
    public final CompletionHandler owner;

    public WrappedContinuation(CompletionHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        stateFlags |= 0x80000000;
        return CompletionHandler.resume(owner, null, this);
    }
}
