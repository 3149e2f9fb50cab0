/*
 * Sorts the given items and posts the result to the MutableLiveData that ConvertViewModel keeps
 * behind lazyHolder. The order comes from a SortComparator wrapping MultiComparator(18). A null or
 * empty list is posted as an empty list, so observers never receive null. Because postValue is
 * used, the value reaches observers later, on the main thread, and this body can run on any
 * thread.
 */
package app.convert;


import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dispatch.MultiComparator;
import app.media.SortComparator;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class UploadItemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final ConvertViewModel store;

    public UploadItemsJob(final List items, final ConvertViewModel store, final Continuation completion) {
        super(2, completion);
        this.items = items;
        this.store = store;
    }

    @Override
    public Continuation create(final Object o, final Continuation completion) {
        return new UploadItemsJob(this.items, this.store, completion);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return ((UploadItemsJob)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        final Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        final List items = this.items;
        final Collection collection = (Collection)items;
        List sortedWith;
        // sortedWith returns a new list, so the caller's list is never reordered.
        if (collection != null && !collection.isEmpty()) {
            final MultiComparator comparator = new MultiComparator(18);
            sortedWith = CollectionsKt.sortedWith((Iterable)items, new SortComparator(comparator, 2));
        }
        else {
            sortedWith = CollectionsKt.emptyList();
        }
        ((androidx.lifecycle.MutableLiveData) this.store.lazyHolder.getValue()).postValue(sortedWith);
        return Unit.INSTANCE;
    }
}
