package kotlin.collections;

import kotlin.jvm.functions.Function1;

/** Renamed array helpers of the Kotlin standard library; each hands on to {@link ArraysKt}. */
public final class vvwvW_2 {
    private vvwvW_2() {
    }

    /** The bytes joined with no separator, each written by {@code transform}. */
    public static String wWUvU(byte[] bytes, Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** {@code array.firstOrNull()}. */
    public static <T> T wU33w(T[] array) {
        return ArraysKt.firstOrNull(array);
    }

    /** {@code element in array}. */
    public static <T> boolean W3wU3(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    /**
     * {@code array.joinToString(separator, prefix)}; each bit set in {@code defaults} takes the
     * default of that argument instead (1: separator ", ", 2: prefix "").
     */
    public static <T> String wWUvW(T[] array, CharSequence separator, CharSequence prefix, int defaults) {
        CharSequence sep = (defaults & 1) != 0 ? ", " : separator;
        CharSequence pre = (defaults & 2) != 0 ? "" : prefix;
        return ArraysKt.joinToString(array, sep, pre, "", -1, "...", null);
    }
}
