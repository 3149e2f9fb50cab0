/*
 * failureOf tells a coroutine step's failure from a value by checking for kotlin.Result.Failure,
 * so null and every other object count as success.
 */
package lang;

import kotlin.Result;

/** Reads the outcome of a coroutine step's result value. */
public final class Logger2 {
    public static final Logger defaultLogger = new Logger();

    /** The exception that a failed result holds, or null when the result is a value. */
    public static Throwable failureOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
