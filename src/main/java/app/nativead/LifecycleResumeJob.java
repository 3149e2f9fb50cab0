/*
 * Coroutine that runs work for the host activity once its lifecycle is resumed, using label to
 * track its position. On the first run it checks whether the immediate main dispatcher needs to
 * dispatch. If not, and the lifecycle is already resumed, it logs an event and calls
 * SeninlesActivity.instance directly. Otherwise it hands a ResumeBlock to v_2.wv33w and may
 * suspend. When resumed with label 1, it only rethrows a failure and completes.
 */
package app.nativead;

import app.dispatch.ResumeBlock;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.v_2;
import androidx.lifecycle.LifecycleDestroyedException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dordano.autheuak.sinnar.catearat.SeninlesActivity;

import config.ConfigHolder;


import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.events.EventLogger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringDecoder.StringDecoder;

public final class LifecycleResumeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SeninlesActivity $host;
    /**
     * 0 means not yet started and 1 means waiting after the handoff; any other value throws.
     */
    public int label;

    public LifecycleResumeJob(SeninlesActivity $host, Continuation continuation) {
        super(2, continuation);
        this.$host = $host;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LifecycleResumeJob(this.$host, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LifecycleResumeJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            // On resumption no further work happens here; it only checks the result for failure.
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            SeninlesActivity host = this.$host;
            Lifecycle lifecycle = host.getLifecycle();
            Lifecycle.State resumed = Lifecycle.State.RESUMED;
            MainCoroutineDispatcher mainArg = Dispatchers.getMain();
            // isDispatchNeeded on the immediate main dispatcher is false when already on the main
            // thread, which is the only case where the state checks below run synchronously.
            MainCoroutineDispatcher guard = mainArg.getImmediate();
            boolean needsDispatch = guard.isDispatchNeeded(getContext());
            if (!needsDispatch) {
                // A destroyed lifecycle can never reach RESUMED, so it fails fast instead of
                // waiting.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    throw new LifecycleDestroyedException();
                }
                // Already resumed: handle it right away instead of waiting
                if (lifecycle.getCurrentState().compareTo(resumed) >= 0) {
                    String event = StringDecoder.decode(new byte[]{});
                    Pair[] pairArr = new Pair[0];
                    EventLogger.logEventAsync(event, pairArr);
                    SeninlesActivity.instance(host);
                    return Unit.INSTANCE;
                }
            }
            // This path is reached when a dispatch is needed or the state is still below RESUMED;
            // needsDispatch is forwarded so wv33w can decide how to run the block.
            ResumeBlock resumeBlock = new ResumeBlock(host, 1);
            // label is set before the call so that, if it suspends, the next invokeSuspend takes
            // the label 1 branch.
            this.label = 1;
            // If wv33w finishes without suspending, control falls through and returns Unit right
            // away.
            if (v_2.wv33w(lifecycle, needsDispatch, guard, resumeBlock, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
