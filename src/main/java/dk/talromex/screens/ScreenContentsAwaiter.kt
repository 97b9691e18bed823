/*
 * Waits for the model's first state that has contents and returns those contents.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

internal class ScreenContentsAwaiter(
    private val model: ScreenViewModel<*, *>,
) {
    /**
     * Fails with TimeoutCancellationException if no such state arrives within 5,000 ms.
     */
    suspend fun awaitContents() = withTimeout(5_000) {
        model.stateFlow.filterIsInstance<ScreenState.ScreenStateWithContents<*>>().first().contents
    }

}
