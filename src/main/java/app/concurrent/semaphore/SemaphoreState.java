/*
 * Holds a NO_OWNER symbol and a factory that builds a Semaphore with false.
 */
package app.concurrent.semaphore;

import app.dispatch2.Symbol;

public abstract class SemaphoreState {
    public static final Symbol noOwner = new Symbol("NO_OWNER", 2);

    public static Semaphore newState() {
        return new Semaphore(false);
    }
}
