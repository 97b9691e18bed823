/*
 * Drains a permission message flow into a shared Compose state by passing each emission to a
 * PermissionMessageCollector.
 */
package dk.talromex.screens

import androidx.compose.runtime.MutableState
import dk.talromex.utils.permissions.PermissionRequestMessage
import kotlinx.coroutines.flow.Flow

internal class PermissionRationaleCollector(
    private val messageFlow: Flow<PermissionRequestMessage>,
    private val messageState: MutableState<PermissionRequestMessage?>,
) {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collectMessages() {
        messageFlow.collect(
            collector = PermissionMessageCollector(
                state = messageState,
            )
        )
    }
}
