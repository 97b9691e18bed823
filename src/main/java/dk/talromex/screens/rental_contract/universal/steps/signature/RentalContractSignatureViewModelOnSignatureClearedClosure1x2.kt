/*
 * Resets the signature in a copy of the contents by ending drawing and dropping the stored picture
 * path, so both checks of the cleared guard become false.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

internal class RentalContractSignatureViewModelOnSignatureClearedClosure1x2 internal constructor() :
    suspend (RentalContractSignatureScreenContents) -> RentalContractSignatureScreenContents {
    override suspend fun invoke(contents: RentalContractSignatureScreenContents): RentalContractSignatureScreenContents =
        contents.copy(
            signatureInProgress = false,
            signaturePictureFilePath = null,
        )
}
