/*
 * A value type for the set of verdict ids to opt out of, compared by the contents of that set.
 */
package app.playcore;

import java.util.Collections;
import java.util.Set;

/** The integrity verdicts a token request opts out of. */
public final class VerdictOptOut {
    /** The default: a request opts out of no verdict. */
    public static final VerdictOptOut instance = new VerdictOptOut(Collections.<Integer>emptySet());

    public final Set<Integer> verdicts;

    public VerdictOptOut(Set<Integer> verdicts) {
        // The wrapper is read-only but shares the caller's set, so later changes to that set still
        // show through.
        this.verdicts = Collections.unmodifiableSet(verdicts);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and the hash both come from the set, so two instances with the same ids work as
        // the same map key.
        return other instanceof VerdictOptOut && verdicts.equals(((VerdictOptOut) other).verdicts);
    }

    @Override
    public int hashCode() {
        return verdicts.hashCode();
    }

    @Override
    public String toString() {
        return "VerdictOptOut{verdicts=" + verdicts + "}";
    }
}
