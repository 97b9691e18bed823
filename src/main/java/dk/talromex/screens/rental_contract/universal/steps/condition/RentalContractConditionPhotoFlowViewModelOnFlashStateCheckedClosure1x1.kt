/*
 * Reports, as a suspend function over screen contents, whether the captured flash state differs
 * from the flash state in those contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.domain.model.camera.FlashState

internal class RentalContractConditionPhotoFlowViewModelOnFlashStateCheckedClosure1x1(
    private val flashState: FlashState?,
) : suspend (RentalContractConditionPhotoFlowScreenContents) -> Boolean {
    /**
     * Two nulls compare equal, so this gives false.
     */
    override suspend fun invoke(contents: RentalContractConditionPhotoFlowScreenContents): Boolean =
        flashState != contents.flashState
}
