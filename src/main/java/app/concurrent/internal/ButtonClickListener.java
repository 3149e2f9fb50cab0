/*
 * A linked segment of a waiters' queue: it knows its id, the segment before it and a count of
 * pointers, and counts its cleaned slots against slotCount.
 */
package app.concurrent.internal;

import kotlin.coroutines.CoroutineContext;

/** A segment of a waiters' queue: [slotCount] slots, counted as they are cleaned. */
public abstract class ButtonClickListener {
    public final long id;
    public ButtonClickListener prev;
    public int pointers;
    public int cleanedSlots;

    public ButtonClickListener(long id, ButtonClickListener prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }

    public abstract int slotCount();

    /** The waiter in slot [index] was cancelled. */
    public abstract void onCancellation(int index, CoroutineContext context);

    /** One more slot was cleaned. */
    public final synchronized void onSlotCleaned() {
        // The increment is synchronized on the segment, so two slots cleaned at once both count.
        cleanedSlots++;
    }
}
