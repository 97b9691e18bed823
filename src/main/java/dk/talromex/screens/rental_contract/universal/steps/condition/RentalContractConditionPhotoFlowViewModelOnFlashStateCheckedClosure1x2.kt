/*
 * Returns a copy of the screen contents with the flash state replaced by the captured value and
 * the other fields kept as they were.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.domain.model.camera.FlashState

internal class RentalContractConditionPhotoFlowViewModelOnFlashStateCheckedClosure1x2(
    private val flashState: FlashState?,
) : suspend (RentalContractConditionPhotoFlowScreenContents) -> RentalContractConditionPhotoFlowScreenContents {
    /**
     * A null captured state clears the flash state.
     */
    override suspend fun invoke(
        contents: RentalContractConditionPhotoFlowScreenContents,
    ): RentalContractConditionPhotoFlowScreenContents = contents.copy(flashState = flashState)
}
