package ads.display;

import app.ads.AdConfig2;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import StringDecoder.StringDecoder;

/**
 * Runs ResourceLoader.fetch with the captured Context and AdConfig2, then emits the fetched value
 * once into the FlowCollector the lambda was created with, and finishes with Unit. create copies
 * the captured values into a new instance and puts the collector in L$0, and invoke calls create
 * and then invokeSuspend. label records where to resume: 0 before the fetch, 1 after a suspended
 * fetch, 2 after a suspended emit.
 */
public final class AdEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Keeps the collector across the fetch suspension, because the locals of invokeSuspend are
     * lost once it returns the suspended marker.
     */
    public Object L$0;
    public int label;
    public final ResourceLoader this$0;
    public final Context $context;
    public final AdConfig2 $config;

    public AdEmitter(ResourceLoader resourceLoader, Context context, AdConfig2 adConfig2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = resourceLoader;
        this.$context = context;
        this.$config = adConfig2;
    }

    @Override
    public final Continuation create(Object collector, Continuation continuation) {
        Context context = this.$context;
        AdConfig2 config = this.$config;
        AdEmitter adEmitter = new AdEmitter(this.this$0, context, config, continuation);
        adEmitter.L$0 = collector;
        return adEmitter;
    }

    @Override
    public final Object invoke(Object flowCollector, Object obj) {
        return ((AdEmitter) create((FlowCollector) flowCollector, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowCollector flowCollector;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If fetch suspends, the caller later re-enters with label 1 and the fetched value as obj,
        // which skips straight to the emit.
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            flowCollector = (FlowCollector) this.L$0;
            this.L$0 = flowCollector;
            this.label = 1;
            // Passes this lambda as the continuation, so a suspended fetch resumes here in the
            // label 1 branch.
            obj = this.this$0.fetch(this.$context, this.$config, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            flowCollector = (FlowCollector) this.L$0;
            kotlin.ResultKt.throwOnFailure(obj);
        } else if (i != 2) {
            // Only labels 0, 1 and 2 are ever set, so any other value means the lambda was resumed
            // out of order.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        // Clearing L$0 and moving to label 2 before emit means a suspended emit resumes into the
        // branch that only returns Unit, and the frame no longer holds the collector.
        this.L$0 = null;
        this.label = 2;
        if (flowCollector.emit(obj, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }
}
