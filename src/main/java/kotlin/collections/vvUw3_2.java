package kotlin.collections;

import java.util.List;

/** Renamed list helpers of the Kotlin standard library; each hands on to {@link CollectionsKt}. */
public final class vvUw3_2 {
    private vvUw3_2() {
    }

    /** {@code listOf(*elements)}. */
    @SafeVarargs
    public static <T> List<T> vUUvU(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Throws the ArithmeticException of an index that has overflowed. */
    public static void wv33w() {
        CollectionsKt.throwIndexOverflow();
    }
}
