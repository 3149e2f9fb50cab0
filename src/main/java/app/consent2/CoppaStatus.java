/*
 * Maps three COPPA states to a Boolean; COPPA_NOTSET carries null, so unboxing its getValue() into
 * a boolean throws NullPointerException.
 */
package app.consent2;

public enum CoppaStatus {
    COPPA_ENABLED(true),
    COPPA_DISABLED(false),
    COPPA_NOTSET(null);

    private final Boolean value;

    private CoppaStatus(Boolean value) {
        this.value = value;
    }

    public final Boolean getValue() {
        return value;
    }
}
