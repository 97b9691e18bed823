/*
 * Reacts to a camera availability check by working out whether the switch-camera button should
 * show, then passing that to the view model's contents update.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import kotlinx.coroutines.CoroutineScope

internal class RentalContractConditionPhotoFlowViewModelOnCameraAvailabilityCheckedClosure(
    private val hasBackCamera: Boolean,
    private val hasFrontCamera: Boolean,
    private val model: RentalContractConditionPhotoFlowViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Switching only makes sense with both cameras: back only, front only or neither all give
        // false.
        val showSwitchCameraButton = hasBackCamera && hasFrontCamera

        model.updateExistingContentsIfNeeded(
            updateNeededChecker = { showSwitchCameraButton != it.showSwitchCameraButton },
            newContentsProducer = { it.copy(showSwitchCameraButton = showSwitchCameraButton) },
        )
    }
}
