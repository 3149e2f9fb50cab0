/*
 * Each compare method maps a comparator-style int to the shared LESS, GREATER or EQUAL chain, so
 * the chain stays active only while results are equal. result is 0 because no difference has been
 * found yet.
 */
package app.collect;

import java.util.Comparator;

/** A chain whose comparisons so far were all equal: the next comparison decides. */
public final class ActiveComparisonChain extends ComparisonChain {
    @Override
    public ComparisonChain compare(Object left, Object right, Comparator comparator) {
        return classify(comparator.compare(left, right));
    }

    @Override
    public ComparisonChain compareFalseFirst(boolean left, boolean right) {
        return classify(Boolean.compare(left, right));
    }

    @Override
    public ComparisonChain compareTrueFirst(boolean left, boolean right) {
        // The arguments are swapped so that true sorts first: compareTrueFirst(true, false)
        // computes Boolean.compare(false, true) = -1, giving LESS.
        return classify(Boolean.compare(right, left));
    }

    @Override
    public ComparisonChain compareInts(int left, int right) {
        return classify(Integer.compare(left, right));
    }

    @Override
    public int result() {
        return 0;
    }

    private ComparisonChain classify(int result) {
        return result < 0 ? LESS : result > 0 ? GREATER : EQUAL;
    }
}
