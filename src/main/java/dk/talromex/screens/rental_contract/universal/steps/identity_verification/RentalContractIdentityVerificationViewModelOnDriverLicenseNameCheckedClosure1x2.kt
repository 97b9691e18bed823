/*
 * Sets the driver license name flag in validationChecked to the captured active value by copying
 * the nested object and then the contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

internal class RentalContractIdentityVerificationViewModelOnDriverLicenseNameCheckedClosure1x2(
    private val active: Boolean,
) : suspend (RentalContractIdentityVerificationScreenContents) -> RentalContractIdentityVerificationScreenContents {
    /**
     * The flag is set whatever its current value; the matching Closure1x1 class compares this same
     * flag with active.
     */
    override suspend fun invoke(contents: RentalContractIdentityVerificationScreenContents): RentalContractIdentityVerificationScreenContents =
        contents.copy(
            validationChecked = contents.validationChecked.copy(
                driverLicenseName = active
            )
        )
}
