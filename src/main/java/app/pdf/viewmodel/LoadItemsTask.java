/*
 * Coroutine body that publishes a PdfViewModel's item list to the MediatorLiveData held by its
 * documentLazy. A null or empty input posts an empty list straight away. Otherwise the items go
 * through ConvertItemsTask via CoroutineLauncher.runInScope. The converted list is posted at once,
 * or, if that call suspended, when this body resumes in state 1.
 */
package app.pdf.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringDecoder.StringDecoder;

import androidx.lifecycle.MediatorLiveData;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

import kotlin.ResultKt;

public final class LoadItemsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final PdfViewModel presenter;
    public int state;

    public LoadItemsTask(List list, PdfViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.presenter = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadItemsTask(this.items, this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadItemsTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // 0 is the first run and 1 is a resume that carries ConvertItemsTask's result in obj; any
        // other state is rejected.
        int createTimestamp = this.state;
        PdfViewModel presenter = this.presenter;
        if (createTimestamp != 0) {
            if (createTimestamp == 1) {
                ResultKt.throwOnFailure(obj);
                ((MediatorLiveData) presenter.documentLazy.getValue()).postValue((List) obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            List list = this.items;
            // Null and empty input are treated alike and post an empty list without converting.
            // postValue delivers on the main thread later, and only the latest of several quick
            // posts reaches observers.
            if (list == null || ((Collection) list).isEmpty()) {
                ((MediatorLiveData) presenter.documentLazy.getValue()).postValue(CollectionsKt.emptyList());
            } else {
                // Recorded before the call so that a resume lands in the branch that posts the
                // result.
                this.state = 1;
                obj = CoroutineLauncher.runInScope(new ConvertItemsTask(list, presenter, null), this);
                if (obj == suspended) {
                    return suspended;
                }
                ((MediatorLiveData) presenter.documentLazy.getValue()).postValue((List) obj);
            }
        }
        return Unit.INSTANCE;
    }
}
