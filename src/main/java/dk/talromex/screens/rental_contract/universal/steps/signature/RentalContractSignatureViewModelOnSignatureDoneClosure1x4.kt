/*
 * Applies a finished signature to a copy of the contents by marking drawing as ended and storing
 * the path captured at construction; a null path erases any earlier stored path.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import kotlinx.io.files.Path

internal class RentalContractSignatureViewModelOnSignatureDoneClosure1x4 internal constructor(
    private val signaturePictureFilePath: Path?,
) : suspend (RentalContractSignatureScreenContents) -> RentalContractSignatureScreenContents {
    override suspend fun invoke(contents: RentalContractSignatureScreenContents): RentalContractSignatureScreenContents {
        return contents.copy(
            signatureInProgress = false,
            signaturePictureFilePath = signaturePictureFilePath,
        )
    }
}
