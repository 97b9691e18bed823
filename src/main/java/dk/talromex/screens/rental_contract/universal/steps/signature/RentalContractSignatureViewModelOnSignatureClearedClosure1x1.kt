/*
 * Tells whether clearing the signature would change anything: true while drawing is in progress or
 * a picture path is stored.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

internal class RentalContractSignatureViewModelOnSignatureClearedClosure1x1 internal constructor() :
    suspend (RentalContractSignatureScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalContractSignatureScreenContents): Boolean =
        contents.signatureInProgress || contents.signaturePictureFilePath != null
}
