/*
 * Wraps a source flow; collecting the wrapper collects the source through an inner collector that
 * hands every value, in order, to the downstream collector unchanged.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreenActivityAwaitInitializedStateFilter<T>(private val source: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(FilterCollector(collector))
    }

    private inner class FilterCollector(
        private val collector: FlowCollector<T>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            collector.emit(value)
        }
    }
}
