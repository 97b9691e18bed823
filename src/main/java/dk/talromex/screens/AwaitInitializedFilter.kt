/*
 * Wraps an upstream source so each value it emits is forwarded to the collector unless it is
 * ScreenState.Initializing.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AwaitInitializedFilter(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    if (value !is ScreenState.Initializing<*>) collector.emit(value)
                }
            }
        )
    }
}
