/*
 * Wraps a screen-state flow and passes it through InitializedStateCollector, so collectors never
 * receive Initializing states.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitializedStateFilter(
    private val upstream: Flow<ScreenState<*>>,
) : Flow<ScreenState<*>> {

    /**
     * Each call collects upstream again with a new filtering collector.
     */
    override suspend fun collect(collector: FlowCollector<ScreenState<*>>) {
        upstream.collect(
            collector = InitializedStateCollector(
                downstream = collector
            )
        )
    }
}
