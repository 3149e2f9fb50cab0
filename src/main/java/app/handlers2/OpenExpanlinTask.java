/*
 * Coroutine body that opens ExpanlinActivity from the stored context and passes the
 * DownloadedFile's size as a Long extra. It never suspends and completes as soon as the activity
 * is requested.
 */
package app.handlers2;

import app.files.DownloadedFile;

import bundles.BundleBuilder;

import StringDecoder.StringDecoder;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.Intent;
import kotlin.ResultKt;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class OpenExpanlinTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final DownloadedFile request;

    public OpenExpanlinTask(Context context, DownloadedFile file, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.request = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Creates a new instance per launch that carries the same context and file.
        return new OpenExpanlinTask(this.context, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body at once with Unit
        // as input.
        return ((OpenExpanlinTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, before any intent is built.
        ResultKt.throwOnFailure(obj);
        // The size is boxed as a Long so the bundle stores it as a long extra under the decoded
        // key.
        Pair[] pairArr = {new Pair<>(StringDecoder.decode(new byte[]{}), Long.valueOf(this.request.size))};
        Intent intent = new Intent(this.context, ExpanlinActivity.class);
        // Each pair becomes one bundle entry, which is copied into the intent's extras.
        intent.putExtras(BundleBuilder.bundleOf(Arrays.copyOf(pairArr, pairArr.length)));
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
