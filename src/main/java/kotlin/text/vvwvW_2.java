package kotlin.text;

/** Renamed string comparisons of the Kotlin standard library; each hands on to {@link StringsKt}. */
public final class vvwvW_2 {
    private vvwvW_2() {
    }

    /** Whether {@code text} ends with {@code suffix} ({@code text.endsWith(suffix, ignoreCase)}). */
    public static boolean vUUvU(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** Whether the two strings are equal ({@code a.equals(b, ignoreCase)}). */
    public static boolean vUUw3(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
