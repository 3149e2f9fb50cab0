package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import StringDecoder.StringDecoder;

public final class DelayedRunner extends wvw33.vUUw3_2 implements Function2 {

    public int label;

    public DelayedRunner(int arity, WvWww.wU33w_2 $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DelayedRunner) create(coroutineScope, (WvWww.wU33w_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final WvWww.wU33w_2 create(Object value, WvWww.wU33w_2 $completion) {
        return new DelayedRunner(2, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        UWUw3.wWwvv_2 coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                android.support.v4.media.session.vvwvv_2.UW3Uw($result);
                RemoteConfig remoteConfig = SettingsLoader.cachedSettings;
                this.label = 1;
                $result = SettingsLoader.fetchSettings(this);
                return $result == coroutineSingletons ? coroutineSingletons : $result;
            case 1:
                android.support.v4.media.session.vvwvv_2.UW3Uw($result);
                return $result;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }
}
