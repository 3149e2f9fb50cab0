/*
 * Continuation frame for a suspend call in HexAlphabet. Its mutable fields hold the call's saved
 * locals across suspension. invokeSuspend stores the resumed value, flags the resumption and
 * re-enters owner.runInLifecycle with this frame.
 */
package app.info;

import app.util.HexAlphabet;

public final class DelegatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ItemsFragment sender;
    public int stateFlags;
    public HexAlphabet target;
    public AdLoadCallback firstStep;
    public AdLoadCallback secondStep;
    public Object rawResult;
    public final HexAlphabet owner;

    public DelegatingContinuation(HexAlphabet owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        this.rawResult = rawResult;
        // sign bit marks the call as a resumption
        stateFlags |= 0x80000000;
        return owner.runInLifecycle(null, this);
    }
}
