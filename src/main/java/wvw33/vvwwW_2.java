package wvw33;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The continuation of a compiled suspend function (Kotlin's ContinuationImpl under the name that its subclasses spell). */
public abstract class vvwwW_2 extends ContinuationImpl {
    public vvwwW_2(Continuation completion) {
        super(completion);
    }
}
