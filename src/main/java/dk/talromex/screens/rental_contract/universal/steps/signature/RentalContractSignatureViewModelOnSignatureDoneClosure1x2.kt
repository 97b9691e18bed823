/*
 * Returns a copy of the contents whose stored signature picture path is removed, while
 * signatureInProgress and every other field keep their current values.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

internal class RentalContractSignatureViewModelOnSignatureDoneClosure1x2 internal constructor() :
    suspend (RentalContractSignatureScreenContents) -> RentalContractSignatureScreenContents {
    override suspend fun invoke(contents: RentalContractSignatureScreenContents): RentalContractSignatureScreenContents {
        return contents.copy(
            signaturePictureFilePath = null,
        )
    }
}
