/*
 * A suspend lambda that waits sixty seconds and then, if its scope is still active, delivers a
 * result. It builds a session with NativeAdLoader.buildResult from the loader, event, collected
 * events and the ad unit's type, passes it to the reporter host and closes that host. The step
 * field drives the state machine: 0 on the first run and 1 after resuming from the delay. create
 * copies the captured values into a fresh instance bound to a new continuation.
 */
package app.ads3;

import ads.session.AdSession2;
import app.ads.AdConfig2;
import app.ads.AdType;
import StringDecoder.StringDecoder;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import wvWvW.vUUwv_2;
import wvWvW.vWWvU_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

public final class DelayedSendCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    /**
     * 0 means not started and 1 means suspended in the delay; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    public int step;
    public final vUUwv_2 reporter;
    public final NativeAdLoader session;
    public final AdSession2 event;
    public final ArrayList events;
    public final AdConfig2 adUnit;

    public DelayedSendCoroutine(vUUwv_2 reporter, NativeAdLoader session, AdSession2 event, ArrayList events, AdConfig2 adUnit, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.reporter = reporter;
        this.session = session;
        this.event = event;
        this.events = events;
        this.adUnit = adUnit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object result, kotlin.coroutines.Continuation continuation) {
        ArrayList events = this.events;
        AdSession2 event = this.event;
        DelayedSendCoroutine copy = new DelayedSendCoroutine(reporter, session, event, events, adUnit, continuation);
        // The scope given to create is kept in result and read back as the CoroutineScope on the
        // first run.
        copy.result = result;
        return copy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((DelayedSendCoroutine)create((CoroutineScope)o, (kotlin.coroutines.Continuation)o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.step;
        CoroutineScope scope;
        if (step != 0) {
            if (step != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            // On resume the scope saved before suspending is read back from result, because locals
            // do not survive the suspension.
            scope = (CoroutineScope) this.result;
            // Rethrows if the delay ended in failure, such as cancellation, so nothing is
            // delivered.
            kotlin.ResultKt.throwOnFailure(o);
        } else {
            kotlin.ResultKt.throwOnFailure(o);
            scope = (CoroutineScope) this.result;
            this.result = scope;
            this.step = 1;
            // wait one minute before delivering the result
            if (DelayKt.delay(60000L, this) == suspended) {
                return suspended;
            }
        }
        // If the scope was cancelled during the minute, the result is skipped and the host is
        // neither fed nor closed here.
        if (CoroutineScopeKt.isActive(scope)) {
            AdType adType = this.adUnit.adType;
            AdSession2 built = NativeAdLoader.buildResult(this.session, this.event, this.events, null, adType);
            vWWvU_2 host = (vWWvU_2) this.reporter;
            host.vUUw3(built);
            host.close(null);
        }
        return Unit.INSTANCE;
    }
}
