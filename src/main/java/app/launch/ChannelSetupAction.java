/*
 * Wraps one NotificationHelper.postNotification call as a one-argument suspend lambda bound to a
 * RemoteViewBuilder and a Level. invoke builds a fresh instance through create and runs
 * invokeSuspend, whose label drives a two-state machine: state 0 starts the post and returns
 * COROUTINE_SUSPENDED if it suspends, and state 1, reached on resumption, only checks the result
 * before returning Unit.
 */
package app.launch;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringDecoder.StringDecoder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelSetupAction extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final RemoteViewBuilder context;
    public final Level handler;

    public ChannelSetupAction(RemoteViewBuilder context, Level handler, Continuation completion) {
        super(1, completion);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ChannelSetupAction(this.context, this.handler, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // create copies the captured fields into a new instance, so each invocation keeps its own
        // label starting at 0.
        return ((ChannelSetupAction) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                NotificationHelper helper = NotificationHelper.INSTANCE;
                // The label is set before the call so that a resumption lands in case 1 instead of
                // posting a second time.
                this.label = 1;
                if (NotificationHelper.postNotification(this.context, this.handler, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the lambda was resumed in a state it never enters.
                String message = StringDecoder.query(new byte[]{});
                throw new IllegalStateException(message);
        }

        return Unit.INSTANCE;
    }
}
