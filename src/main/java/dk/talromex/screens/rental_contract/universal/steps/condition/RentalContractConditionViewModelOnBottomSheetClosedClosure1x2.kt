/*
 * Builds new screen contents with no bottom sheet, copying every other field from the input rather
 * than changing it in place.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

/** Removes the bottom sheet from the contents. */
internal class RentalContractConditionViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalContractConditionScreenContents) -> RentalContractConditionScreenContents {
    override suspend fun invoke(contents: RentalContractConditionScreenContents): RentalContractConditionScreenContents =
        contents.copy(bottomSheetContent = null)
}
