/*
 * An immutable pair of count and bit width; bitWidth is a short, so callers must narrow an int
 * before passing it.
 */
package androidx.work;

/** A code size: how many codes there are and how many bits hold one. */
public final class vUwww_2 {
    public final int codeCount;
    public final short bitWidth;

    public vUwww_2(int codeCount, short bitWidth) {
        this.codeCount = codeCount;
        this.bitWidth = bitWidth;
    }
}
