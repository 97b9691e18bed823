/*
 * Copies each permission request message a flow emits into a Compose state, so readers of that
 * state recompose on every new message.
 */
package dk.talromex.screens

import androidx.compose.runtime.MutableState
import dk.talromex.utils.permissions.PermissionRequestMessage
import kotlinx.coroutines.flow.FlowCollector

internal class PermissionMessageCollector(
    private val state: MutableState<PermissionRequestMessage?>,
) : FlowCollector<PermissionRequestMessage> {

    override suspend fun emit(value: PermissionRequestMessage) {
        // A newer message replaces the older one, and this collector never sets the state back to
        // null.
        state.value = value
    }
}
