/*
 * A static facade over ResultUtils.exceptionOrNull plus one shared companion instance; it holds no
 * state.
 */
package result;

/** Kotlin's Result helpers under the name some compiled callers use: the same as {@link ResultUtils}. */
public final class Outcome {
    /**
     * The only OutcomeCompanion made here, since its constructor is package-private.
     */
    public static final OutcomeCompanion Companion = new OutcomeCompanion();

    private Outcome() {
    }

    /** The exception of a failed result, null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return ResultUtils.exceptionOrNull(result);
    }
}
