/*
 * A single-permit lock whose holder sits in the volatile owner field. stateUpdater finds that
 * field by its name, so renaming the field breaks loading the class.
 */
package app.concurrent.semaphore;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A mutex: a {@link Mutex} of one permit that remembers which owner holds it. */
public class Semaphore extends Mutex {
    /** Updates the owner that holds the lock. */
    public static final AtomicReferenceFieldUpdater<Semaphore, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Semaphore.class, Object.class, "owner");

    /** The owner that holds the lock, or null. */
    public volatile Object owner;

    public Semaphore(boolean locked) {
        // Passing locked as true takes the one permit at once, so the first acquire suspends until
        // a release.
        super(1, locked ? 1 : 0);
    }
}
