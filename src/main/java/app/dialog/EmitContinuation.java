/*
 * Stores the suspended state of MigrationTransform.emit: on resume, invokeSuspend keeps the
 * delivered result, sets the top bit of label without touching its lower bits, and calls emit
 * again with itself as the continuation.
 */
package app.dialog;

import app.settings.MigrationTransform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final MigrationTransform transform;

    public EmitContinuation(MigrationTransform transform, Continuation continuation) {
        super(continuation);
        this.transform = transform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.transform.emit(null, this);
    }
}
