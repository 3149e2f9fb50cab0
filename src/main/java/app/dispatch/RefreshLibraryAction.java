/*
 * Coroutine body that writes one file record back to the database through the file DAO. It has no
 * suspension point, so invokeSuspend runs once per start and finishes with Unit.
 */
package app.dispatch;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di.EditorUtils;
import app.files.DownloadedFile;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshLibraryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsViewModel host;
    public final DownloadedFile item;

    public RefreshLibraryAction(AnalyticsViewModel host, DownloadedFile item, Continuation continuation2) {
        super(2, continuation2);
        this.host = host;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; each start gets a new instance holding the same view
        // model and record.
        return new RefreshLibraryAction(this.host, this.item ,continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope and continuation are cast before create, so callers must pass a CoroutineScope
        // and a Continuation.
        return ((RefreshLibraryAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failed result, which skips the update.
        ResultKt.throwOnFailure(obj);
        // The update runs on whatever dispatcher started this coroutine, so the caller chooses the
        // thread for the blocking database write.
        EditorUtils.getDatabase(this.host).fileDao().update(this.item);
        return Unit.INSTANCE;

    }
}
