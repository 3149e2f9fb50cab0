package kotlin.collections;

import java.util.List;

/** The standard library's mutableListOf under a renamed holder. */
public final class wWUvW_2 {
    private wWUvW_2() {
    }

    /** {@code mutableListOf(*elements)}. */
    @SafeVarargs
    public static <T> List<T> vvwwW(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
