/*
 * A cancellable continuation. It is resumed either directly, through resumeWith or dispatchResume,
 * or in two steps: tryResume claims the resumption, and completeResume, given that non-null token,
 * finishes it. A null token means it was already resumed, and completeResume must not follow.
 * invokeOnCancellation sets what runs if the waiter is cancelled while waiting.
 */
package app.coroutines.cancellable;

import app.dispatch2.Symbol;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation that its waiter may cancel, seen through the members that a waiter calls: it
 * resumes once, and reports whether it is still waiting.
 */
public abstract class CancellableCont {
    /** The context of the suspended coroutine. */
    public final CoroutineContext context;

    protected CancellableCont(CoroutineContext context) {
        this.context = context;
    }

    /** Whether it still waits to be resumed. */
    public abstract boolean isActive();

    /** Resumes it with {@code result} (a value or a failed Result). */
    public abstract void resumeWith(Object result);

    /** Resumes it with {@code value} through its dispatcher; {@code onCancellation} runs if it was cancelled. */
    public abstract void dispatchResume(Object onCancellation, Object value);

    /** Claims the resumption with {@code value}; the token for completeResume, or null if it was resumed already. */
    public abstract Symbol tryResume(Object onCancellation, Object value);

    /** Registers what runs when it is cancelled. */
    public abstract void invokeOnCancellation(Object handler, int index);

    /** Completes the resumption claimed by tryResume. */
    public abstract void completeResume(Object token);
}
