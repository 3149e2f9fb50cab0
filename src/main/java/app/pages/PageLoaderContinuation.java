/*
 * Continuation object used by DocumentViewModel.openAllDocuments to keep its iterator, page list
 * and label across suspensions. On resume it stores the result, sets the sign bit of label and
 * calls openAllDocuments again with itself, passing null for the other arguments.
 */
package app.pages;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class PageLoaderContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public int label;
    public List pages;
    public final DocumentViewModel viewModel;

    public PageLoaderContinuation(DocumentViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DocumentViewModel.openAllDocuments(viewModel, null, null, null, this);
    }
}
