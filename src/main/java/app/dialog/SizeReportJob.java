/*
 * Coroutine that builds a request map from the owner's viewModel count and a file name and feeds
 * it to a flow created from LoadFileSizeJob. It takes the first Boolean the wrapped flow yields.
 * It then switches to the main dispatcher to run DismissSuspendAction with that Boolean, the owner
 * and sizeProvider. Each suspension point stores the next label first, so invokeSuspend can be
 * re-entered with the awaited result in its argument.
 */
package app.dialog;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;

public final class SizeReportJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final InputDialogFragment owner;
    public final String fileName;
    /**
     * Not used by the request itself; it is only forwarded to DismissSuspendAction together with
     * the owner and the flow's result.
     */
    public final LoadingDialogFragment sizeProvider;

    public SizeReportJob(InputDialogFragment owner, String fileName, LoadingDialogFragment sizeProvider, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.fileName = fileName;
        this.sizeProvider = sizeProvider;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation completion) {
        String fileName = this.fileName;
        LoadingDialogFragment sizeProvider = this.sizeProvider;
        return new SizeReportJob(owner, fileName, sizeProvider, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SizeReportJob) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        InputDialogFragment owner = this.owner;
        // Label 0 runs the request flow, label 1 resumes with its result, label 2 finishes after the main-thread step.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
                }
                kotlin.ResultKt.throwOnFailure(o);
                return Unit.INSTANCE;
            }
            kotlin.ResultKt.throwOnFailure(o);
        } else {
            kotlin.ResultKt.throwOnFailure(o);
            owner.getClass();
            Pair[] pairs = new Pair[2];
            String countKey = StringDecoder.StringDecoder.decode(new byte[]{});
            // The owner's viewModel lazy must yield a Number; its int value goes into the map as
            // text, so 3 becomes "3".
            String countText = String.valueOf(((Number) owner.viewModel.getValue()).intValue());
            pairs[0] = new Pair<>(countKey, countText);
            String fileNameKey = StringDecoder.StringDecoder.decode(new byte[]{});
            pairs[1] = new Pair<>(fileNameKey, fileName);
            HashMap map = MapsKt.hashMapOf(pairs);
            // Set before first is called, so a suspended call resumes in the label-1 branch with
            // the Boolean in o.
            this.label = 1;
            LoadFileSizeJob loadFileSizeJob = new LoadFileSizeJob(map, null);
            kotlinx.coroutines.flow.Flow wrapper = kotlinx.coroutines.flow.FlowKt.flow(loadFileSizeJob);
            UvU3W.vUUvU_2 flowWrapper = new UvU3W.vUUvU_2(wrapper, 1);
            EmitFalseSuspend emitFalse = new EmitFalseSuspend(3, null);
            // first suspends until the wrapped flow emits and returns that element; a flow that
            // completes without emitting makes first throw NoSuchElementException.
            o = kotlinx.coroutines.flow.FlowKt.first(new w3UUU.wWUvW_2(flowWrapper, emitFalse), this);
            if (o == suspended) {
                return suspended;
            }
        }
        // The unboxing requires a Boolean result; a null or a value of another type throws here.
        boolean booleanValue = (Boolean) o;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        DismissSuspendAction dismissAction = new DismissSuspendAction(sizeProvider, owner, booleanValue, null);
        this.label = 2;
        // withContext runs the dismiss step on the main thread; if it suspends, the call resumes
        // with label 2, which only checks for failure and returns Unit.
        if (BuildersKt.withContext(mainDispatcher, dismissAction, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
