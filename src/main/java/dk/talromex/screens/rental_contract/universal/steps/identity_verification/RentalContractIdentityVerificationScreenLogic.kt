/*
 * Decides whether the identity verification step may continue. Only an Updated screen state
 * qualifies, and only when a licence picture or a local image path exists and all required Checked
 * flags pass.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import dk.talromex.screens.ScreenState

object RentalContractIdentityVerificationScreenLogic {
    val ScreenState<RentalContractIdentityVerificationScreenContents>.canProceed: Boolean
        get() =
            when (this) {
                is ScreenState.ScreenStateWithContents.Updated ->
                    when {
                        contents.rentalContractIdentityVerification.driversLicensePicture ==
                            null &&
                            contents.driverLicenseImageFilePath == null -> false
                        // The extra-driver flags are nullable: null passes like true, and only an
                        // explicit false blocks. For example, with the main flags and age true,
                        // extra name true and extra number null still proceed.
                        contents.validationChecked.driverLicenseName &&
                            contents.validationChecked.driverLicenseNumber &&
                            contents.validationChecked.extraDriverLicenseName != false &&
                            contents.validationChecked.extraDriverLicenseNumber != false &&
                            contents.validationChecked.driverAge -> true
                        else -> false
                    }
                else -> false
            }
}
