package kotlin.text;

/** Renamed string helpers of the Kotlin standard library; each hands on to {@link StringsKt}. */
public final class wWUvU_2 {
    private wWUvU_2() {
    }

    /** The first {@code n} characters of {@code text} ({@code text.take(n)}). */
    public static String wvvWU(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** The last {@code n} characters of {@code text} ({@code text.takeLast(n)}). */
    public static String vWw3U(int n, String text) {
        return StringsKt.takeLast(text, n);
    }
}
