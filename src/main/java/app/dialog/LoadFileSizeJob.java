/*
 * Runs as a flow body that posts the given map as one batch through ReportApi and emits the
 * response to the collector. invokeSuspend is a resumable state machine: label 0 starts the
 * request, label 1 resumes with its response, and label 2 finishes after emit. create builds a
 * fresh instance for each collection, so invoke always starts at label 0.
 */
package app.dialog;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ads.network.ConfigKeys;
import ads.network.ReportApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringDecoder.StringDecoder;

public final class LoadFileSizeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the FlowCollector across the postBatch suspension. It is cleared before emit because
     * nothing reads it after label 2.
     */
    public Object value;

    public final HashMap map;
    public int label;

    public LoadFileSizeJob(HashMap map, Continuation continuation) {
        super(2, continuation);
        this.map = map;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadFileSizeJob loadFileSizeJob = new LoadFileSizeJob(this.map, continuation);
        loadFileSizeJob.value = value;
        return loadFileSizeJob;
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        return ((LoadFileSizeJob) create((FlowCollector) flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object response;
        FlowCollector flowCollector;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            flowCollector = (FlowCollector) this.value;
            ReportApi reportApi = (ReportApi) ConfigKeys.suppliedInfo11.getValue();
            this.value = flowCollector;
            // Set before the call so that, if postBatch suspends, the resume lands in the label 1
            // branch with the response as its result.
            this.label = 1;
            response = reportApi.postBatch(this.map, StringDecoder.decode(new byte[]{}), this);
            if (response == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            flowCollector = (FlowCollector) this.value;
            kotlin.ResultKt.throwOnFailure(result);
            response = result;
        } else {
            // Any label other than 0, 1 and 2 is an invalid resume and throws.
            if (i != 2) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            kotlin.ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        this.value = null;
        this.label = 2;
        if (flowCollector.emit(response, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
