/*
 * Wraps an upstream flow so that each collection feeds the upstream's values into a
 * MigrationTransform built around the downstream collector.
 */
package UvU3W

import app.settings.MigrationTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow operator (obfuscated name kept as the callers spell it): [upstream] with each value mapped. Kind 1
 * maps a report server's answer (a map) to whether the server took the report (MigrationTransform case 5).
 */
class vUUvU_2(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    /**
     * Each collect call starts its own collection of upstream, with a new transform for that
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(MigrationTransform(collector, 5))
}
