/*
 * Decides whether a finished signature should update the contents by comparing the path captured
 * at construction with the stored path; while drawing is still marked in progress it answers true.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import kotlinx.io.files.Path

internal class RentalContractSignatureViewModelOnSignatureDoneClosure1x3 internal constructor(
    private val signaturePictureFilePath: Path?,
) : suspend (RentalContractSignatureScreenContents) -> Boolean {
    // True unless the finished signature is already the stored one.
    override suspend fun invoke(contents: RentalContractSignatureScreenContents): Boolean =
        contents.signatureInProgress || signaturePictureFilePath != contents.signaturePictureFilePath
}
