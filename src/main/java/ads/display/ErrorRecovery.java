package ads.display;

import app.ads.AdConfig2;

import continuation.Continuation2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import functions.TriFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import scope.AdRenderer;

import ads.session.AdSession2;

import StringDecoder.StringDecoder;

public final class ErrorRecovery extends SuspendLambda implements TriFunction {
    public final ResourceLoader this$0;
    public final AdSession2 $session;
    public final AdConfig2 $config;

    public ErrorRecovery(ResourceLoader resourceLoader, AdSession2 adSession2, AdConfig2 adConfig2, Continuation2 continuation) {
        super(3, continuation);
        this.this$0 = resourceLoader;
        this.$session = adSession2;
        this.$config = adConfig2;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object obj) {
        FlowCollector collector = (FlowCollector) flowCollector;
        Throwable error = (Throwable) th;
        Continuation2 continuation = (Continuation2) obj;
        AdConfig2 config = this.$config;
        return new ErrorRecovery(this.this$0, this.$session, config, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        android.support.v4.media.session.vvwvv_2.UW3Uw(obj);
        StringDecoder.decode(new byte[]{});
        ResourceLoader resourceLoader = this.this$0;
        resourceLoader.adType.name();
        String sourceId = resourceLoader.source.id;
        AdSession2 session = this.$session;
        String adUnitId = session.adUnitId;
        this.$config.name();
        String placementId = session.placement.id;
        AdRenderer renderer = session.renderer;
        if (renderer != null) {
            renderer.hashCode();
        }
        return Unit.INSTANCE;
    }
}
