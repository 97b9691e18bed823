/*
 * True only when the contents do not yet mark a signature as in progress, and false once they do.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

internal class RentalContractSignatureViewModelOnSignatureInProgressClosure1x1 internal constructor() :
    suspend (RentalContractSignatureScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalContractSignatureScreenContents): Boolean =
        !contents.signatureInProgress
}
