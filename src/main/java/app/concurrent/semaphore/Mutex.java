/*
 * Wraps one kotlinx Semaphore; each acquire must later be matched by exactly one release.
 */
package app.concurrent.semaphore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.SemaphoreKt;

/**
 * A counting lock for coroutines: {@code acquire} suspends until a permit is free and takes it,
 * {@code release} gives it back. Hands on to kotlinx.coroutines' Semaphore.
 */
public class Mutex {
    private final kotlinx.coroutines.sync.Semaphore permits;

    /**
     * kotlinx requires permits above zero and acquiredPermits from 0 to permits, and throws
     * IllegalArgumentException otherwise. For example, (1, 1) starts with no permit free.
     */
    public Mutex(int permits, int acquiredPermits) {
        this.permits = SemaphoreKt.Semaphore(permits, acquiredPermits);
    }

    /** Suspends until a permit is free, then takes it (a suspend function seen from Java). */
    public Object acquire(Continuation<? super Unit> continuation) {
        return permits.acquire(continuation);
    }

    /** Gives a permit back. */
    public void release() {
        // Releasing more permits than were acquired makes kotlinx throw IllegalStateException.
        permits.release();
    }
}
