package dk.talromex.screens.rental_contract.universal.steps.identity_verification

/**
 * Whether the driver license number checked state differs from [active].
 */
internal class RentalContractIdentityVerificationViewModelOnDriverLicenseNumberCheckedClosure1x1(
    private val active: Boolean,
) : suspend (RentalContractIdentityVerificationScreenContents) -> Boolean {
    /**
     * True only when applying [active] would change state, so a caller can skip an update that
     * would produce equal contents.
     */
    override suspend fun invoke(contents: RentalContractIdentityVerificationScreenContents): Boolean =
        active != contents.validationChecked.driverLicenseNumber
}
