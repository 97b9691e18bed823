/*
 * Suspend update function that returns a copy of the screen contents whose validationChecked marks
 * the extra driver license number as active.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

internal class RentalContractIdentityVerificationViewModelOnExtraDriverLicenseNumberCheckedClosure1x2 internal constructor(
    private val active: Boolean
) : suspend (RentalContractIdentityVerificationScreenContents) -> RentalContractIdentityVerificationScreenContents {

    /**
     * The nested copy calls change only this one flag and keep every other field, and the
     * passed-in contents is not modified.
     */
    override suspend fun invoke(contents: RentalContractIdentityVerificationScreenContents): RentalContractIdentityVerificationScreenContents =
        contents.copy(
            validationChecked = contents.validationChecked.copy(
                extraDriverLicenseNumber = active
            )
        )
}
