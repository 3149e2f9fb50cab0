/*
 * Hands a value to a SuspendValueHolder when invoked, with the class id given at construction
 * choosing which value is dispatched.
 */
package app.ads;

import app.lifecycle.coroutines.SuspendValueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Function0 {
    public final int $r8$classId;
    public final SuspendValueHolder $callback;

    public CallbackRunnable(SuspendValueHolder suspendValueHolder, int classId) {
        this.$r8$classId = classId;
        this.$callback = suspendValueHolder;
    }

    @Override
    public final Object invoke() {
        SuspendValueHolder suspendValueHolder = this.$callback;
        // Id 0 dispatches the string from StringDecoder; any other id dispatches null, so an
        // unknown id never throws.
        switch (this.$r8$classId) {
            case 0:
                suspendValueHolder.dispatch(StringDecoder.StringDecoder.decode(new byte[]{}));
                break;
            default:
                suspendValueHolder.dispatch(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
