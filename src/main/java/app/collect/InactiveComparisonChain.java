/*
 * Every compare method returns this same object without comparing its arguments, so the result the
 * chain was built with cannot change. result returns the int given to the constructor.
 */
package app.collect;

import java.util.Comparator;

/** A chain whose result is decided: further comparisons are skipped. */
public final class InactiveComparisonChain extends ComparisonChain {
    public final int result;

    public InactiveComparisonChain(int result) {
        this.result = result;
    }

    @Override
    public ComparisonChain compare(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public ComparisonChain compareFalseFirst(boolean left, boolean right) {
        return this;
    }

    @Override
    public ComparisonChain compareTrueFirst(boolean left, boolean right) {
        return this;
    }

    @Override
    public ComparisonChain compareInts(int left, int right) {
        return this;
    }

    @Override
    public int result() {
        return result;
    }
}
