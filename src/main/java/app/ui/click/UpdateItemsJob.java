/*
 * Sorts the given items with MultiComparator(17) and posts them to the MediatorLiveData that
 * AppViewModel returns from getResetLazy. A null or empty list is posted as an empty list. It then
 * reads the view model's boot-count and sample values. The body never suspends.
 */
package app.ui.click;


import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dispatch.MultiComparator;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class UpdateItemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewModel model;
    public final List items;

    public UpdateItemsJob(final AppViewModel model, final List items, final Continuation completion) {
        super(2, completion);
        this.model = model;
        this.items = items;
    }

    @Override
    public Continuation create(final Object o, final Continuation completion) {
        return new UpdateItemsJob(this.model, this.items, completion);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return ((UpdateItemsJob)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        final Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        final AppViewModel model = this.model;
        // A null model throws NullPointerException here, before any sorting or posting.
        model.getClass();
        final List items = this.items;
        final Collection collection = (Collection)items;
        List sortedWith;
        if (collection != null && !collection.isEmpty()) {
            // sortedWith builds a new list, so the caller's list keeps its order.
            sortedWith = CollectionsKt.sortedWith((Iterable)items, new MultiComparator(17));
        }
        else {
            sortedWith = CollectionsKt.emptyList();
        }
        ((androidx.lifecycle.MediatorLiveData) model.getResetLazy().getValue()).postValue(sortedWith);
        final long nanoTime = System.nanoTime();
        ((Number) model.getBootCountLazy().getValue()).longValue();
        ((Number) model.getSampleLazy().getValue()).doubleValue();
        return Unit.INSTANCE;
    }
}
