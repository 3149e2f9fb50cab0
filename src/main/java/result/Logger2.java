/*
 * Wraps a boxed Kotlin result value and exposes its failure through ResultUtils.
 */
package result;

/** A coroutine step's result (kotlin.Result seen from Java): a value, or the failure made by ResultKt.createFailure. */
public final class Logger2 {
    /**
     * One shared Logger under three names; all three fields hold the same instance.
     */
    public static final Logger logger = new Logger();
    public static final Logger DEFAULT = logger;
    public static final Logger companion = logger;

    /** The boxed value or failure. */
    public final Object value;

    public Logger2(Object value) {
        this.value = value;
    }

    /** The exception that a failed result holds, or null when the result is a value. */
    public static Throwable exceptionOrNull(Object result) {
        // Returns null for any plain value, null itself included.
        return ResultUtils.exceptionOrNull(result);
    }

    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }
}
