/*
 * Wraps a downstream collector and forwards every state except Initializing, so the downstream
 * collector only sees states after initialization.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters every instance of [ScreenState.Initializing] out of the stream
 */
internal class InitializedStateFilterCollector<T : ScreenState<*>>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // All other states pass through unchanged and in order.
        if (value !is ScreenState.Initializing<*>) {
            downstream.emit(value)
        }
    }
}
