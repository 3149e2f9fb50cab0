/*
 * Loads documents for a list of items and posts them, sorted, to the view model's documents
 * MediatorLiveData. A null or empty list posts an empty list at once. Otherwise openAll runs with
 * the coroutine scope. When it returns, directly or after a suspension resumed with label 1, the
 * loaded list is sorted with a SortComparator wrapping MultiComparator(26) and posted.
 */
package app.pdfreader;

import app.dispatch.MultiComparator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringDecoder.StringDecoder;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.media.SortComparator;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
public final class PageListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create, read on the first run.
     */
    public Object result;
    public int label;
    public final List items;
    public final DocumentViewModel repository;

    public PageListLoader(List items, DocumentViewModel repository, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PageListLoader copy = new PageListLoader(items, repository, continuation);
        copy.result = value;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PageListLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        DocumentViewModel repository = this.repository;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            // On resume the value is openAll's outcome; a failed result is rethrown here, so
            // nothing is posted.
            ResultKt.throwOnFailure(value);
        } else {
            ResultKt.throwOnFailure(value);
            CoroutineScope scope = (CoroutineScope) this.result;
            List items;
            List list = items = this.items;
            Collection collection = (Collection) items;
            // Null and empty are handled alike. Returning early means openAll is never called with
            // no items.
            if (collection == null || collection.isEmpty()) {
                ((androidx.lifecycle.MediatorLiveData) repository.documents.getValue()).postValue(CollectionsKt.emptyList());
                return Unit.INSTANCE;
            }
            // Set before the call so that, if openAll suspends, the resume takes the label-1
            // branch.
            this.label = 1;
            value = DocumentViewModel.openAll(repository, scope, list, this);
            if (value == suspended) {
                return suspended;
            }
        }
        List loaded = (List) value;
        repository.getClass();
        Iterable iterable = (Iterable) loaded;
        MultiComparator comparator = new MultiComparator(26);
        // sortedWith returns a new sorted list and leaves the loaded list unchanged.
        List sorted = CollectionsKt.sortedWith(iterable, new SortComparator(comparator, 6));
        ((androidx.lifecycle.MediatorLiveData) repository.documents.getValue()).postValue(sorted);
        return Unit.INSTANCE;
    }
}
