/*
 * Suspends until the view model's state carries contents and returns them, throwing
 * TimeoutCancellationException after 5000 ms.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

internal suspend fun ScreenViewModel<*, *>.awaitContents() = withTimeout(5000) {
    stateFlow
        .filterIsInstance<ScreenState.ScreenStateWithContents<*>>()
        .first()
        .contents
}
