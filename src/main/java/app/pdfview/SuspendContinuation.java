/*
 * Continuation for DocumentViewModel.addRecentFile. On resume it stores the incoming value in
 * result, sets the high bit of stateBits, and calls addRecentFile again with null, 0L and itself.
 * The context, delegate and waitMillis fields are not touched here.
 */
package app.pdfview;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation extends ContinuationImpl {
    public Context context;
    public DocumentViewModel delegate;
    public final DocumentViewModel owner;
    public Object result;
    public int stateBits;
    public long waitMillis;

    public SuspendContinuation(DocumentViewModel viewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from a suspension
        this.stateBits |= Integer.MIN_VALUE;
        return DocumentViewModel.addRecentFile(this.owner, null, 0L, this);
    }
}
