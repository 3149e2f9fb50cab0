/*
 * Completes a select clause when its timer fires, by trying to select that clause in target with
 * Unit as the result.
 */
package app.dispatch2

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.selects.SelectInstance

/** Task run by a timer; [kind] 29 is a select clause's timeout: it selects the clause [clause] in [target]. */
class IndexedTask(
    private val target: Any?,
    private val clause: Any,
    private val flag: Boolean,
    private val kind: Int
) : Runnable {
    /**
     * target must be a SelectInstance, or the cast throws.
     */
    @OptIn(InternalCoroutinesApi::class)
    override fun run() {
        (target as SelectInstance<*>).trySelect(clause, Unit)
    }
}
