/*
 * Builds a copy of the contents with the bottom sheet removed and every other field unchanged,
 * leaving the given contents untouched.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

internal class RentalContractSignatureViewModelOnBottomSheetClosedClosure1x2 internal constructor() :
    suspend (RentalContractSignatureScreenContents) -> RentalContractSignatureScreenContents {
    override suspend fun invoke(contents: RentalContractSignatureScreenContents): RentalContractSignatureScreenContents =
        contents.copy(bottomSheetContent = null)
}
