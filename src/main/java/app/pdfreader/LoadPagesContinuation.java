/*
 * Resumes DocumentViewModel.openAll after it suspends: it stores the resumed value in result,
 * flags the resumption in label and re-enters openAll with itself, passing null for both the scope
 * and the list.
 */
package app.pdfreader;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadPagesContinuation extends ContinuationImpl {
    public Object result;
    public List pages;
    public int label;
    public final DocumentViewModel owner;

    public LoadPagesContinuation(DocumentViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption
        label |= 0x80000000;
        return DocumentViewModel.openAll(owner, null, null, this);
    }
}
