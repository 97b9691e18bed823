/*
 * True only when the contents already store a signature picture path, and false when that path is
 * null.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

internal class RentalContractSignatureViewModelOnSignatureDoneClosure1x1 internal constructor() :
    suspend (RentalContractSignatureScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalContractSignatureScreenContents): Boolean =
        contents.signaturePictureFilePath != null
}
