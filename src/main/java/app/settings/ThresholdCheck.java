/*
 * Suspend predicate with four arguments, the third being an attempt number, that answers whether
 * another attempt is allowed. invoke reads the attempt as a long, builds a fresh instance carrying
 * it in J$0 (variant 0 stays 0, any other becomes 1), and runs invokeSuspend at once, which
 * returns a boolean without suspending.
 */
package app.settings;

import kotlin.Unit;

public final class ThresholdCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public long J$0;
    public final int variant;

    public ThresholdCheck(int arity, kotlin.coroutines.Continuation $completion, int variant) {
        super(arity, $completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object attempt, Object completion) {
        // The attempt may arrive as any Number; longValue lets both Integer and Long counts be
        // compared against 2L.
        long attemptValue = ((Number) attempt).longValue();
        kotlin.coroutines.Continuation $completion = (kotlin.coroutines.Continuation) completion;
        switch (variant) {
            case 0: {
                ThresholdCheck $continuation = new ThresholdCheck(4, $completion, 0);
                $continuation.J$0 = attemptValue;
                return $continuation.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ThresholdCheck $continuation = new ThresholdCheck(4, $completion, 1);
                $continuation.J$0 = attemptValue;
                return $continuation.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Both variants allow another attempt while fewer than two have been made
        switch (variant) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure($result);
                // Example: attempt 0 or 1 returns true, attempt 2 returns false; the collector and
                // cause arguments play no part.
                return this.J$0 < 2L;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure($result);
                return this.J$0 < 2L;
            }
        }
    }
}
