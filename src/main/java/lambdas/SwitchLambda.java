/*
 * Only one branch exists, so every kind takes the same path: wrap first as a DisposableAction,
 * bind it to the lifecycle owner held in second, then dispose it.
 */
package lambdas;

import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.coroutines.DisposableAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument lambdas, picked by kind. Kind 2 (LaunchWhenResumedCoroutine, run once the owner is
 * resumed): runs the block through a DisposableAction bound to the owner's lifecycle, as the immediate path does.
 */
public final class SwitchLambda implements Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            default: {
                // first must be a Function0 and second a LifecycleOwner, or these casts throw
                // ClassCastException.
                DisposableAction action = new DisposableAction((Function0) first);
                action.bind((LifecycleOwner) second);
                action.dispose();
                return Unit.INSTANCE;
            }
        }
    }
}
