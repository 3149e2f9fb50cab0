/*
 * As a CancellationException, the abort ends collection the way a cancellation does; skipping
 * fillInStackTrace keeps each throw cheap.
 */
package flowcontrol

import java.util.concurrent.CancellationException

/** Thrown to stop a collection early; [owner] tells which collection raised it. */
class CollectionAbortedException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable = this
}
