/*
 * Reacts to a camera-permission result by turning the granted flag into a PermissionRequestState.
 * It gives the view model a checker and a copy-producer for that state, and its successUpdate
 * callback either cancels the flow or lets it continue.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.domain.model.permissions.PermissionRequestState
import dk.talromex.utils.L10n
import kotlinx.coroutines.CoroutineScope

internal class RentalContractConditionPhotoFlowViewModelOnCameraPermissionRequestResultClosure(
    private val permissionGranted: Boolean,
    private val model: RentalContractConditionPhotoFlowViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only GRANTED or DENIED can come from here; for example, false gives DENIED.
        val permissionRequestState = when (permissionGranted) {
            true -> PermissionRequestState.GRANTED
            false -> PermissionRequestState.DENIED
        }

        model.updateExistingContentsIfNeeded(
            updateNeededChecker = { permissionRequestState != it.cameraPermissionRequestState },
            newContentsProducer = { it.copy(cameraPermissionRequestState = permissionRequestState) },
            successUpdate = {
                when (it.cameraPermissionRequestState) {
                    // The error message is emitted before finishing with a canceled result code.
                    PermissionRequestState.DENIED -> {
                        model.emitMessage(message = L10n.Error.Permission.Camera.shortMessage(L10n.App.name))
                        model.finishWithResultCodeCanceled()
                    }
                    // These states also cancel but show no message; GRANTED or any other state
                    // falls to else and nothing happens.
                    PermissionRequestState.REQUEST,
                    PermissionRequestState.UNKNOWN,
                    -> model.finishWithResultCodeCanceled()
                    else -> { /* Continue */
                    }
                }
            }
        )
    }
}
