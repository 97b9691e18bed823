/*
 * Reports whether a driver-age toggle would change anything. It returns true only when the
 * captured value differs from the stored validationChecked.driverAge.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

internal class RentalContractIdentityVerificationViewModelOnDriverAgeCheckedClosure1x1(
    private val active: Boolean
) : suspend (RentalContractIdentityVerificationScreenContents) -> Boolean {

    override suspend fun invoke(currentState: RentalContractIdentityVerificationScreenContents) =
        active != currentState.validationChecked.driverAge
}
