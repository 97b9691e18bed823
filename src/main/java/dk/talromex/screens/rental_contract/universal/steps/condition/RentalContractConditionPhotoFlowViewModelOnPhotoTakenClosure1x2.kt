/*
 * Returns a copy of the screen contents moved on by one step, with the take-photo configuration
 * cleared.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionPhotoFlowViewModelOnPhotoTakenClosure1x2 :
    suspend (RentalContractConditionPhotoFlowScreenContents) -> RentalContractConditionPhotoFlowScreenContents {
    override suspend fun invoke(
        contents: RentalContractConditionPhotoFlowScreenContents,
    ): RentalContractConditionPhotoFlowScreenContents =
        contents.copy(
            // Step to the next step
            stepIndex = contents.stepIndex + 1,
            // Reset the state back
            takePhotoConfiguration = null,
        )
}
