/*
 * Lets a waiter learn its queue segment and slot, so cancelling it frees that slot.
 */
package app.coroutines.cancellable;

import app.concurrent.internal.ButtonClickListener;

/** A waiter kept in a slot of a queue segment: its cancellation frees that slot. */
public interface ResumeTarget {
    void invokeOnCancellation(ButtonClickListener segment, int index);
}
