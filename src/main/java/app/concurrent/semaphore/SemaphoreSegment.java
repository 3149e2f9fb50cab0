/*
 * Stores semaphore waiters in one segment of a linked chain. The segment's id, previous link and
 * pointer count are kept by ButtonClickListener. A cancelled waiter's slot is overwritten with
 * EventLogger.TAKEN, and the base class is told that a slot was cleaned.
 */
package app.concurrent.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import app.concurrent.internal.ButtonClickListener;

public final class SemaphoreSegment extends ButtonClickListener {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        // The array length matches slotCount, so indexes run from 0 to SEGMENT_SIZE - 1.
        this.slots = new AtomicReferenceArray<>(EventLogger.SEGMENT_SIZE);
    }

    @Override
    public final int slotCount() {
        return EventLogger.SEGMENT_SIZE;
    }

    @Override
    public final String toString() {
        String joinToString = "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
        return joinToString;
    }

    @Override
    public final void onCancellation(int index, CoroutineContext context) {
        this.slots.set(index, EventLogger.TAKEN);
        onSlotCleaned();
    }
}
