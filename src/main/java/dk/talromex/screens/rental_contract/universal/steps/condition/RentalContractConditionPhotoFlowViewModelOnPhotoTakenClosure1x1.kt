/*
 * Answers true for any screen contents without reading them, and keeps no state of its own.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionPhotoFlowViewModelOnPhotoTakenClosure1x1 :
    suspend (RentalContractConditionPhotoFlowScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalContractConditionPhotoFlowScreenContents): Boolean = true
}
