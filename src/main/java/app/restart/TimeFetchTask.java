/*
 * Asks the AppHost helper for this context for a time value for the given DownloadedFile. Any
 * exception is captured as a failure result and its stack trace printed, and the coroutine
 * completes with Unit whether or not the fetch succeeds.
 */
package app.restart;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.files.DownloadedFile;

import dordano.autheuak.sinnar.distars.AppHost;

import kotlin.coroutines.Continuation;
import result.Logger;
import result.Logger2;
import coroutines.SuspendBlock;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
public final class TimeFetchTask extends SuspendBlock implements Function2<Object, Object, Object> {
    public final Context $context;
    public final DownloadedFile $current;
    /**
     * Holds the CoroutineScope passed to create, which invokeSuspend reads back.
     */
    public Object L$0;

    public TimeFetchTask(Context context, DownloadedFile downloadedFile, Continuation continuation2) {
        super(2, continuation2);
        this.$context = context;
        this.$current = downloadedFile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        TimeFetchTask task = new TimeFetchTask(this.$context, this.$current, continuation2);
        // create stores the scope on the new copy because invokeSuspend receives only the resume
        // value.
        task.L$0 = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimeFetchTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Context context = this.$context;
        DownloadedFile current = this.$current;
        Object result;
        // Any Throwable from the host lookup or from fetchTime is turned into a failure value
        // rather than propagating out of the coroutine.
        try {
            Logger companion = Logger2.companion;
            long time = AppHost.DEFAULT_CODE.forContext(context).getHelper().fetchTime(current);
            result = new Long(time);
        } catch (Throwable th) {
            Logger companion = Logger2.companion;
            result = kotlin.ResultKt.createFailure(th);
        }
        // exceptionOrNull gives the Throwable for a failure and null for the Long, so only
        // failures are printed.
        Throwable error = Logger2.exceptionOrNull(result);
        if (error != null) {
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
