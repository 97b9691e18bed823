/*
 * Suspending state transformer that returns a copy of the screen contents with signatureInProgress
 * set to true, keeping all other fields.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

internal class RentalContractSignatureViewModelOnSignatureInProgressClosure1x2 :
    suspend (RentalContractSignatureScreenContents) -> RentalContractSignatureScreenContents {

    override suspend fun invoke(contents: RentalContractSignatureScreenContents): RentalContractSignatureScreenContents =
        contents.copy(signatureInProgress = true)
}
