/*
 * Function0 that calls the wrapped SwitchAction once and returns Unit. $kind is stored, but each
 * of its branches does the same thing.
 */
package app.nativead;

import app.dispatch.SwitchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Function0<Unit> {
    public final int $kind;
    public final SwitchAction $callback;

    public CallbackRunner(SwitchAction $callback, int $kind) {
        this.$kind = $kind;
        this.$callback = $callback;
    }

    @Override
    public final Unit invoke() {
        // Kind 0, kind 1 and any other value each call invoke exactly once, so the kind passed in
        // does not change the outcome.
        switch (this.$kind) {
            case 0:
                this.$callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.$callback.invoke();
                return Unit.INSTANCE;
            default:
                this.$callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
