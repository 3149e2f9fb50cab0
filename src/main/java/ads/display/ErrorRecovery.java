package ads.display;

import app.ads.AdConfig2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import app.render.AdRenderer;

import ads.session.AdSession2;

import StringDecoder.StringDecoder;

/**
 * Three-argument suspend lambda that takes a FlowCollector, a Throwable and a Continuation, in the
 * shape of a flow catch handler. invoke builds a fresh instance from the captured ResourceLoader,
 * AdSession2 and AdConfig2 and runs invokeSuspend at once. That body reads names and IDs from the
 * loader, session, config and renderer. It never emits to the collector and never rethrows the
 * Throwable, and it returns Unit.
 */
public final class ErrorRecovery extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ResourceLoader this$0;
    public final AdSession2 $session;
    public final AdConfig2 $config;

    public ErrorRecovery(ResourceLoader resourceLoader, AdSession2 adSession2, AdConfig2 adConfig2, Continuation continuation) {
        super(3, continuation);
        this.this$0 = resourceLoader;
        this.$session = adSession2;
        this.$config = adConfig2;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object obj) {
        FlowCollector collector = (FlowCollector) flowCollector;
        Throwable error = (Throwable) th;
        Continuation continuation = (Continuation) obj;
        AdConfig2 config = this.$config;
        return new ErrorRecovery(this.this$0, this.$session, config, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only the start value is checked, because the lambda never suspends and so has no label
        // and no resume branch.
        kotlin.ResultKt.throwOnFailure(obj);
        StringDecoder.decode(new byte[]{});
        ResourceLoader resourceLoader = this.this$0;
        resourceLoader.defaultSource.name();
        String sourceId = resourceLoader.config.name();
        AdSession2 session = this.$session;
        String adUnitId = session.adUnitId;
        this.$config.name();
        String placementId = session.scene.sceneId;
        AdRenderer renderer = session.renderer;
        // The session may have no renderer, so it is checked for null before use.
        if (renderer != null) {
            renderer.hashCode();
        }
        return Unit.INSTANCE;
    }
}
