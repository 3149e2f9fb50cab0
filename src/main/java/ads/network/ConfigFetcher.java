package ads.network;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import StringDecoder.StringDecoder;

/**
 * Suspend lambda that, when started in a CoroutineScope, returns whatever
 * AppConfig.INSTANCE.resolveLanguage produces. invoke makes a fresh instance through create and
 * runs invokeSuspend. Label 0 makes the call and label 1 handles the resume.
 */
public final class ConfigFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public ConfigFetcher(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new ConfigFetcher(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConfigFetcher) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            AppConfig appConfig = AppConfig.INSTANCE;
            this.label = 1;
            // Passes this lambda as the continuation. If resolveLanguage suspends, the marker is
            // returned here, and the later resume arrives with label 1 and the result as obj.
            obj = appConfig.resolveLanguage(this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            // Only labels 0 and 1 are valid, so anything else means the lambda was resumed out of
            // order.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        } else {
            // On resume, a failed result is rethrown here rather than returned.
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
