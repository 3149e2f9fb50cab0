/*
 * Suspend lambda that waits five seconds, then resets the ad session, reports the dismissal and
 * passes a value to the holder. It has the coroutine state-machine shape: invoke builds a fresh
 * copy through create and runs invokeSuspend on it. invokeSuspend uses label to tell a first run
 * from a resume after the delay.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ads.revenue.report.AdRevenueReporter;
import ads.session.AdSession2;
import app.lifecycle.coroutines.SuspendValueHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
public final class DelayedSplashDismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the delay, 1 after it; any other value is rejected with
     * IllegalStateException.
     */
    public int label;
    public final AdSession2 session;
    public final SuspendValueHolder valueHolder;

    public DelayedSplashDismissCoroutine(AdSession2 adSession2, SuspendValueHolder suspendValueHolder, Continuation continuation) {
        super(2, continuation);
        this.session = adSession2;
        this.valueHolder = suspendValueHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DelayedSplashDismissCoroutine(this.session, this.valueHolder, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((DelayedSplashDismissCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // label is set before delay so that, if delay suspends, the later resume enters
                // case 1 and goes straight to the dismissal steps instead of waiting again.
                this.label = 1;
                // Wait five seconds before dismissing the session.
                if (kotlinx.coroutines.DelayKt.delay(5000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure delivered on resume, such as cancellation during the delay, is
                // rethrown here, so the session is not reset after a cancelled wait.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
        }
        // Reached either when delay returns without suspending or on resume; the reset comes
        // before the dismiss report.
        this.session.reset();
        StringDecoder.StringDecoder.decode(new byte[]{});
        StringDecoder.StringDecoder.decode(new byte[]{});
        AdRevenueReporter.reportDismiss(this.session);
        String decoded = StringDecoder.StringDecoder.decode(new byte[]{});
        // The holder is given its value only after the reset and the report, so anything waiting
        // on it runs once both are done.
        this.valueHolder.dispatch(decoded);
        return Unit.INSTANCE;
    }
}
