/*
 * Suspend lambda that, when run in a coroutine scope, loads settings through
 * SettingsLoader.fetchSettings and returns the result. invoke builds a fresh instance through
 * create, then drives the label-based state machine in invokeSuspend: label 0 starts the fetch,
 * and label 1 receives the resumed result.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import StringDecoder.StringDecoder;

public final class DelayedRunner extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public DelayedRunner(int arity, kotlin.coroutines.Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DelayedRunner) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        return new DelayedRunner(2, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure($result);
                RemoteConfig remoteConfig = SettingsLoader.cachedSettings;
                // label is set to 1 before the call so that, if fetchSettings suspends, the
                // resumption enters case 1 instead of starting the fetch again.
                this.label = 1;
                $result = SettingsLoader.fetchSettings(this);
                // Returning COROUTINE_SUSPENDED tells the caller the coroutine has paused;
                // otherwise the fetch finished at once and its value is returned directly.
                return $result == coroutineSingletons ? coroutineSingletons : $result;
            case 1:
                kotlin.ResultKt.throwOnFailure($result);
                return $result;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }
}
