/*
 * Tells the failure of a boxed Kotlin Result apart from its value.
 */
package result;

import kotlin.Result;

/** Helpers on the boxed value of a Kotlin Result: either the value or a Result.Failure. */
public final class ResultUtils {
    public static final ResultCompanion COMPANION = new ResultCompanion();

    private ResultUtils() {
    }

    /** The exception of a failed result, null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        // A success is the bare value, so anything that is not a Result.Failure, null included,
        // gives null.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
