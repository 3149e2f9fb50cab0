/*
 * Passes the arity, the number of parameters the lambda takes, and the completion, which receives
 * the lambda's result, straight to SuspendLambda.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A suspend lambda compiled to a class; Kotlin's SuspendLambda under the name its subclasses use. */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
