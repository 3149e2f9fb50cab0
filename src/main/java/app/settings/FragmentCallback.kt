/*
 * A flow that, on every collection, collects its upstream through a new MigrationTransform
 * wrapping the downstream collector with the given transform id.
 */
package app.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream] with each value mapped by MigrationTransform's transform [id]. */
class FragmentCallback(private val upstream: Flow<Any?>, private val id: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(MigrationTransform(collector, id))
}
