/*
 * Continuation frame for PdfRenderer.exportPages that holds the owner, saved names, the latest
 * result and a label word.
 */
package app.document;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RenderContinuation extends ContinuationImpl {
    public final PdfRenderer owner;
    public String[] names;
    public Object result;
    public int labelState;

    public RenderContinuation(PdfRenderer owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit, so the lower label bits stay as they were.
        this.labelState |= Integer.MIN_VALUE;
        return PdfRenderer.exportPages(this.owner, null, null, null, null, this);
    }
}
