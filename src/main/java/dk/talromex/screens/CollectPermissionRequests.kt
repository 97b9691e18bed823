/*
 * Copies every permission request message from the flow into Compose state, so the latest request
 * drives recomposition.
 */
package dk.talromex.screens

import androidx.compose.runtime.MutableState
import dk.talromex.utils.permissions.PermissionRequestMessage
import kotlinx.coroutines.flow.Flow

internal suspend fun collectPermissionRequests(
    permissionRequestMessageFlow: Flow<PermissionRequestMessage>,
    permissionRequestMessage: MutableState<PermissionRequestMessage?>,
) = permissionRequestMessageFlow.collect {
    // Each emission overwrites the previous value, and the call suspends until the flow completes.
    permissionRequestMessage.value = it
}
