/*
 * Abstract fluent comparison: each compare method takes two values and returns a chain to call
 * next, and result gives the final int. EQUAL is the active starting chain, and LESS and GREATER
 * are inactive chains built with -1 and 1.
 */
package app.collect;

import java.util.Comparator;

public abstract class ComparisonChain {
    public static final ActiveComparisonChain EQUAL;
    public static final InactiveComparisonChain GREATER;
    public static final InactiveComparisonChain LESS;

    static {
        EQUAL = new ActiveComparisonChain();
        LESS = new InactiveComparisonChain(-1);
        GREATER = new InactiveComparisonChain(1);
    }

    public abstract ComparisonChain compare(Object obj, Object obj2, Comparator comparator);

    public abstract ComparisonChain compareFalseFirst(boolean z, boolean z2);

    public abstract ComparisonChain compareTrueFirst(boolean z, boolean z2);

    public abstract ComparisonChain compareInts(int i, int i2);

    public abstract int result();
}
