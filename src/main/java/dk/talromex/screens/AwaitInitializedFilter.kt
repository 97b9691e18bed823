/*
 * Wraps an upstream source so each value it emits is forwarded to the collector unless it is
 * ScreenState.Initializing.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private typealias f_2 = Flow<Any?>
private typealias g_2 = FlowCollector<Any?>

internal class AwaitInitializedFilter(
    private val upstream: f_2,
) : f_2 {
    override suspend fun collect(collector: g_2) {
        upstream.collect(
            object : g_2 {
                override suspend fun emit(value: Any?) {
                    if (value !is ScreenState.Initializing<*>) collector.emit(value)
                }
            }
        )
    }
}
