/*
 * Coroutine body tied to an OptionsDialog. When it runs, it wraps the given SwitchAction in a
 * CallbackRunner and passes it with the dialog to RequestGuard.run, then completes with Unit.
 * create copies the same dialog and callback into a new instance for each continuation, so every
 * run forwards the same pair.
 */
package app.nativead;

import app.dispatch.SwitchAction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.dialog.OptionsDialog;

import app.lifecycle.coroutines.RequestGuard;

import kotlinx.coroutines.CoroutineScope;
public final class ForwardCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OptionsDialog $host;
    public final SwitchAction $callback;

    public ForwardCallbackJob(OptionsDialog $host, SwitchAction $callback, Continuation continuation) {
        super(2, continuation);
        this.$host = $host;
        this.$callback = $callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ForwardCallbackJob(this.$host, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast to CoroutineScope; anything else fails with
        // ClassCastException before the body runs.
        return ((ForwardCallbackJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Kind 2 falls to CallbackRunner's default branch, which invokes the callback once.
        CallbackRunner runner = new CallbackRunner(this.$callback, 2);
        RequestGuard.run(this.$host, runner);
        return Unit.INSTANCE;
    }
}
