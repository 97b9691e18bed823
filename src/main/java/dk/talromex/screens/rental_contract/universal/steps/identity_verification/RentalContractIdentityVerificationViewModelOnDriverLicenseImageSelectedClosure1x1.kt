/*
 * Returns true only when the chosen picture path differs from the driverLicenseImageFilePath
 * already held in the contents. Selecting the same file again yields false.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import kotlinx.io.files.Path

internal class RentalContractIdentityVerificationViewModelOnDriverLicenseImageSelectedClosure1x1(
    private val pictureFilePath: Path
) : suspend (RentalContractIdentityVerificationScreenContents) -> Boolean {

    override suspend fun invoke(currentState: RentalContractIdentityVerificationScreenContents) =
        pictureFilePath != currentState.driverLicenseImageFilePath
}
