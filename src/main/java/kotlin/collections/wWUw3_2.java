package kotlin.collections;

/** The standard library's collectionSizeOrDefault under a renamed holder. */
public final class wWUw3_2 {
    private wWUw3_2() {
    }

    /** The size of {@code items} when it is a collection, else {@code defaultSize}. */
    public static <T> int W3wU3(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
