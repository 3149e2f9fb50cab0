package sg.bigo.ads.ad.interstitial.e;

import app.bits.BitMask;

import java.util.ArrayList;
import java.util.List;

/**
 * Small shared code sequences (string building, a new list), not part of any ad SDK: each caller
 * hands its own values in.
 */
public final class wWwvv_2 {
    private wWwvv_2() {
    }

    /** Appends whether [mask]'s bits are set in [value], then [next]. */
    public static void wWUw3(BitMask mask, int value, StringBuilder sb, String next) {
        sb.append(mask.test(value));
        sb.append(next);
    }

    /** Appends [value] and [suffix] and gives back the whole text. */
    public static String wv33v(int value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String wv33v(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String wv33v(Object value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** [prefix] followed by [value]. */
    public static String wv33w(Object value, String prefix) {
        return prefix + value;
    }

    /** The three texts joined. */
    public static String W3wU3(String first, String second, String third) {
        return first + second + third;
    }

    /** [text] less [start] characters at its front and [endCut] at its end. */
    public static String vUUw3(int endCut, int start, String text) {
        return text.substring(start, text.length() - endCut);
    }

    /** The key a numbered field is stored under. */
    public static String wWwvv(int code) {
        return String.valueOf(code);
    }

    /** A new, empty, mutable list. */
    public static <T> List<T> wWww3() {
        return new ArrayList<>();
    }
}
