/*
 * Loads every file row from the DAO, opens them through DocumentViewModel.openAllDocuments, sorts
 * the result and posts it to the status LiveData. It is a two-state machine. State 0 does the
 * setup and the call, and if that call suspends, the resumed invocation enters state 1 with the
 * returned list. Any other state throws. An empty file list is posted unchanged and ends the body
 * early.
 */
package app.pages;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import dordano.autheuak.sinnar.ficklurtai.grabiona.dispeicid.TranstalActivity;

import lazy.LazyValue;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import StringDecoder.StringDecoder;

import app.di.EditorUtils;
import app.dispatch.MultiComparator;
import app.media.SortComparator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class PageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public Object data;
    public final DocumentViewModel cache;
    public final TranstalActivity activity;
    public PageLoader(DocumentViewModel cache, TranstalActivity activity, Continuation completion) {
        super(2, completion);
        this.cache = cache;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object data, Continuation completion) {
        PageLoader d = new PageLoader(cache, activity, completion);
        // data holds the scope, and only the state-0 branch reads it.
        d.data = data;
        return d;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PageLoader) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object objects;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;

        LazyValue statusLazy = cache.status;
        // On resume, value is the list that openAllDocuments produced while this body was
        // suspended.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            kotlin.ResultKt.throwOnFailure(value);
            objects = value;
        } else {
            kotlin.ResultKt.throwOnFailure(value);
            CoroutineScope coroutineScope = (CoroutineScope) this.data;
            ((Number) cache.pages.getValue()).intValue();
            ((Number) cache.progress.getValue()).intValue();
            ArrayList files = EditorUtils.getPledgknob(cache).fileDao().getAll();
            if (files.isEmpty()) {
                ((MutableLiveData) statusLazy.getValue()).postValue(files);
                return Unit.INSTANCE;
            }

            // state is set before the call so that a later resume takes the state-1 branch instead
            // of reloading the files.
            this.state = 1;
            objects = DocumentViewModel.openAllDocuments(cache, coroutineScope, activity, files, this);
            // The suspension marker is returned as is. The resumed call continues with the list at
            // the sort below.
            if (objects == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        MultiComparator multiComparator = new MultiComparator(19);
        // MultiComparator(19) is wrapped in a SortComparator with argument 3. The sorted list is
        // then copied into a new mutable list.
        var sortedEntries = CollectionsKt.sortedWith((List) objects, new SortComparator(multiComparator, 3));

        ArrayList pageLoaded = (ArrayList) CollectionsKt.toMutableList((Collection) sortedEntries);
        ((MutableLiveData) statusLazy.getValue()).postValue(pageLoaded);
        return Unit.INSTANCE;
    }
}
