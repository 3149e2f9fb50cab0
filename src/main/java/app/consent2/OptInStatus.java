/*
 * Opt-in states, each bound to a fixed lowercase string literal that getValue returns, so the
 * value is never null.
 */
package app.consent2;

import org.jetbrains.annotations.NotNull;

public enum OptInStatus {
    UNKNOWN("unknown"),
    OPT_IN("opted_in"),
    OPT_OUT("opted_out");

    @NotNull
    private final String value;
    OptInStatus(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
