/*
 * The int constructor argument is ignored, and instances hold no state.
 */
package kotlin.text;

/** The base that the string helpers' holder {@code wv33w} extends; it holds nothing itself. */
public class wv33v_2 {
    public wv33v_2(int unused) {
    }
}
