/*
 * Advances a progress value one step at a time, waiting the activity's delayMillis between steps,
 * until it reaches the progress bar's maximum. It runs as a resumable state machine: savedIndex
 * records where to pick up after the delay suspends, and loopIndex carries the current step across
 * that suspension. Each new step is published through progressLiveData with postValue, so the bar
 * changes only through whatever observes that LiveData.
 */
package app.launcher;

import kotlin.ResultKt;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import StringDecoder.StringDecoder;
import app.ui.binding.ProgressConstraintBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity;

public final class ProgressTickerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the step value saved before each suspension, which is read back on resume.
     */
    public int loopIndex;
    /**
     * Resume point: 0 means the first run and 1 means resuming after a delay. Any other value is
     * rejected with IllegalStateException.
     */
    public int savedIndex;
    public final EmpirevenuActivity activity;

    public ProgressTickerCoroutine(EmpirevenuActivity empirevenuActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = empirevenuActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ProgressTickerCoroutine(this.activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressTickerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.savedIndex;
        EmpirevenuActivity empirevenuActivity = this.activity;
        int i2;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            int i3 = this.loopIndex;
            ResultKt.throwOnFailure(obj);
            String tag = EmpirevenuActivity.TAG;
            MutableLiveData progress = (MutableLiveData) empirevenuActivity.progressLiveData.getValue();
            i2 = i3 + 1;
            progress.postValue(new Integer(i2));
        } else {
            ResultKt.throwOnFailure(obj);
            String tag = EmpirevenuActivity.TAG;
            // The starting step comes from the bar's current progress. Later steps count up from
            // this local copy and do not read the bar again.
            i2 = ((ProgressConstraintBinding) empirevenuActivity.getBinding()).progressBar.getProgress();
        }
        while (true) {
            String tag = EmpirevenuActivity.TAG;
            // The check runs before every delay, so nothing is posted when progress already equals
            // or exceeds max. Example: with progress 97 and max 100, it posts 98, 99 and 100 after
            // three delays, then returns.
            if (i2 >= ((ProgressConstraintBinding) empirevenuActivity.getBinding()).progressBar.getMax()) {
                return Unit.INSTANCE;
            }
            long j = empirevenuActivity.delayMillis;
            this.loopIndex = i2;
            this.savedIndex = 1;
            if (CoroutineLauncher.delay(j, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            String tag1 = EmpirevenuActivity.TAG;
            MutableLiveData progress = (MutableLiveData) empirevenuActivity.progressLiveData.getValue();
            i2++;
            progress.postValue(new Integer(i2));
        }
    }
}
