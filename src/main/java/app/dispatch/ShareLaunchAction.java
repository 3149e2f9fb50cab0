/*
 * Coroutine body that deletes one stored media file through CompatUtils and forwards the deletion
 * result to an ActionDispatcher bound to the view model and the file record. It has no suspension
 * point, so each start runs invokeSuspend once; the follow-up work depends on when deleteMediaFile
 * calls back, not on this coroutine.
 */
package app.dispatch;

import android.content.Context;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.files.DownloadedFile;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.share.CompatUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareLaunchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final AnalyticsViewModel host;
    public final DownloadedFile item;

    public ShareLaunchAction(DownloadedFile item, Context context, AnalyticsViewModel host, Continuation completion) {
        super(2, completion);
        this.item = item;
        this.context = context;
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Context context = this.context;
        AnalyticsViewModel host = this.host;
        // Each start gets a new instance with the same record, context and view model; the value
        // argument is not kept.
        Continuation share = new ShareLaunchAction(this.item, context, host, completion);
        return share;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Callers must pass a CoroutineScope and a Continuation, or the casts throw.
        return ((ShareLaunchAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed start result is rethrown here, so no deletion is attempted.
        ResultKt.throwOnFailure(result);
        // Kind 1 selects which handling ActionDispatcher applies to the result, using this view
        // model and record.
        ActionDispatcher action = new ActionDispatcher(1, this.host, this.item);
        // The lambda forwards the deletion result unchanged to the dispatcher and returns Unit to
        // satisfy the Kotlin callback type.
        CompatUtils.deleteMediaFile(this.item, this.context, deleted -> { action.invoke(deleted); return Unit.INSTANCE; });
        return Unit.INSTANCE;
    }
}
