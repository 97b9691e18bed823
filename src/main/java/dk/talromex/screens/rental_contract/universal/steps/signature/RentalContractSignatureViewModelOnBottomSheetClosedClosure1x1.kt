/*
 * True only while the screen contents still hold a bottom sheet, so closing has something to
 * remove.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

internal class RentalContractSignatureViewModelOnBottomSheetClosedClosure1x1 internal constructor() :
    suspend (RentalContractSignatureScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalContractSignatureScreenContents): Boolean =
        contents.bottomSheetContent != null
}
