/*
 * Each flag starts false. AtomicBoolean lets compareAndSet claim a step once, even when threads
 * race.
 */
package consent

import java.util.concurrent.atomic.AtomicBoolean

/** Once-only flags of the consent flow: started, completion handed on, failure handled. */
object ConsentState {
    @JvmField val initialized = AtomicBoolean(false)
    @JvmField val requested = AtomicBoolean(false)
    @JvmField val failureHandled = AtomicBoolean(false)
}
