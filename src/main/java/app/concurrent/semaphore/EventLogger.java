/*
 * Shared constants: each queue segment holds SEGMENT_SIZE slots, and TAKEN marks a slot whose
 * waiter has left.
 */
package app.concurrent.semaphore;

import app.dispatch2.Symbol;

/** Constants of the waiters' queue: slots per segment, and the marker of a slot whose waiter is gone. */
public final class EventLogger {
    public static final int SEGMENT_SIZE = 16;
    public static final Symbol TAKEN = new Symbol("TAKEN", 0);

    private EventLogger() {
    }
}
