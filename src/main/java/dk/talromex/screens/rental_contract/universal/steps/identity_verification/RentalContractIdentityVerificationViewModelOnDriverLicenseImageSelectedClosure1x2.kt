/*
 * Captures a picture file path; invoking the instance as a suspending function yields the given
 * screen contents with that path as the driver license image.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import kotlinx.io.files.Path

/**
 * Create a new screen contents with the driver license image selected.
 */
internal class RentalContractIdentityVerificationViewModelOnDriverLicenseImageSelectedClosure1x2(
    private val pictureFilePath: Path,
) : suspend (RentalContractIdentityVerificationScreenContents) -> RentalContractIdentityVerificationScreenContents {
    override suspend fun invoke(contents: RentalContractIdentityVerificationScreenContents): RentalContractIdentityVerificationScreenContents {
        // Only the image path field is named in this copy call.
        return contents.copy(
            driverLicenseImageFilePath = pictureFilePath,
        )
    }
}
