/*
 * Maps an event type code to its ordinal, which is the code itself.
 */
package types;

/** The ads manager's event type codes: a code is the ordinal of its event kind. */
public final class EventTypes {
    private EventTypes() {
    }

    public static int ordinal(int type) {
        return type;
    }
}
