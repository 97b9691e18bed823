/*
 * Forwards every screen state to the downstream collector except Initializing, which is dropped
 * without emitting anything.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.FlowCollector

internal class InitializedStateCollector(
    private val downstream: FlowCollector<ScreenState<*>>,
) : FlowCollector<ScreenState<*>> {

    override suspend fun emit(value: ScreenState<*>) {
        if (value !is ScreenState.Initializing<*>) {
            downstream.emit(value)
        }
    }
}
