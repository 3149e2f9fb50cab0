/*
 * Numbered event types exposed through getNumber, with 0 for an unknown event and 1 for session
 * start.
 */
package app.info;

import w3UU.wWwvw_2;

public enum EventType implements wWwvw_2 {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);
    
    public final int number;

    EventType(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
