/*
 * One process-wide flag that starts false; getAndSet lets only one caller see false.
 */
package app.consent

import java.util.concurrent.atomic.AtomicBoolean

/** The consent form is loaded at most once per process. */
object ConsentGate {
    @JvmField val requested = AtomicBoolean(false)
}
