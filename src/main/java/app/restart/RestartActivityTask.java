/*
 * Restarts the activity stack in two steps. After a 200 ms delay it finishes every activity in
 * EventBuffer.pending without animation and starts SeninlesActivity with an empty extras bundle.
 * It then awaits DefaultResultTask to pick a log level and logs an event carrying the page number.
 * label records whether the delay has already been requested, so a resume after suspension goes
 * straight to the restart work.
 */
package app.restart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dordano.autheuak.sinnar.catearat.SeninlesActivity;

import app.events.EventLogger;
import app.lifecycle.EventBuffer;
import kotlin.coroutines.Continuation;
import coroutines.SuspendBlock;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import settings.LogLevelSetter;

public final class RestartActivityTask extends SuspendBlock implements Function2<Object, Object, Object> {
    public final Context $context;
    public final int $pageNum;
    /**
     * 0 before the delay and 1 after it has been requested; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    public int label;

    public RestartActivityTask(Context context, int i, Continuation continuation2) {
        super(2, continuation2);
        this.$context = context;
        this.$pageNum = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RestartActivityTask(this.$context, this.$pageNum, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestartActivityTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // On resume from the delay only the failure check is needed before the restart work below.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // label is set before delay so that, if delay suspends, the next invokeSuspend call
            // takes the resumed branch instead of delaying again.
            this.label = 1;
            if (CoroutineLauncher.delay(200L, this) == suspended) {
                return suspended;
            }
        }
        // Finish every tracked activity without a transition before relaunching.
        for (Activity activity : (List<Activity>) EventBuffer.pending) {
            activity.finish();
            // Passing 0, 0 suppresses the closing transition of each finished activity.
            activity.overridePendingTransition(0, 0);
        }
        Intent intent = new Intent(this.$context, (Class<?>) SeninlesActivity.class);
        Pair[] pairArr = new Pair[0];
        intent.putExtras(bundles.BundleBuilder.build((Pair[]) Arrays.copyOf(pairArr, pairArr.length)));
        this.$context.startActivity(intent);
        DefaultResultTask resultTask = new DefaultResultTask(2, null);
        // The await runs DefaultResultTask with an empty context: a result of 1 sets level 2, 2
        // sets level 1, and any other result leaves the level unchanged.
        int value = ((Number) CoroutineLauncher.await(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, resultTask)).intValue();
        if (value == 1) {
            LogLevelSetter.setLevel(2);
        } else if (value == 2) {
            LogLevelSetter.setLevel(1);
        }
        EventLogger eventLogger = EventLogger.instance;
        String str = StringDecoder.StringDecoder.decode(new byte[]{});
        Pair[] pairArr2 = new Pair[1];
        String str2 = StringDecoder.StringDecoder.decode(new byte[]{});
        // The page number is logged as its decimal text, so 3 becomes "3".
        String valueOf = String.valueOf(this.$pageNum);
        pairArr2[0] = new Pair<>(str2, valueOf);
        EventLogger.logEvent(str, pairArr2);
        return Unit.INSTANCE;
    }
}
