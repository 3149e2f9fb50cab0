/*
 * Runs as a coroutine body that moves a shown percentage from 0 toward 100 in 20 ms steps, posting
 * each value to the view model's status LiveData. invokeSuspend is entered again after each delay:
 * label records where to resume (0 on a fresh start, 1 after a delay), and counter carries the
 * last posted value across suspensions. create and invoke build a new instance bound to the same
 * view model, so each launch starts over at 0.
 */
package app.ui3;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import StringDecoder.StringDecoder;

public final class CounterLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Last posted value, saved before each delay because locals are lost once the method returns
     * the suspended marker.
     */
    public int counter;
    public final PdfExportViewModel this$0;

    public CounterLoop(PdfExportViewModel $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new CounterLoop(this.this$0, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CounterLoop) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int counter;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            counter = this.counter;
            kotlin.ResultKt.throwOnFailure($result);
        } else {
            kotlin.ResultKt.throwOnFailure($result);
            counter = 0;
            if (counter >= 100) {
                return Unit.INSTANCE;
            }
            this.counter = counter;
            this.label = 1;
            // Returning the suspended marker hands control back; invokeSuspend is later called
            // again with label 1 and picks counter back up.
            if (CoroutineLauncher.delay(20L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Every 20 ms the shown value moves one step, never past the real progress, until it reaches 100.
        do {
            PdfExportViewModel viewModel = this.this$0;
            // With counter 41 and progress 43 the new value is 42; with progress 41 it stays 41,
            // so the display waits for real progress.
            counter = Math.min(viewModel.progress.get(), counter + 1);
            viewModel.getStatusLiveData().postValue(counter);
            if (counter >= 100) {
                return Unit.INSTANCE;
            }
            this.counter = counter;
            this.label = 1;
        } while (CoroutineLauncher.delay(20L, this) != coroutine_suspended);
        return coroutine_suspended;
    }
}
