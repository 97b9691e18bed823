/*
 * Returns a copy of the screen contents with only validationChecked.driverAge set to the captured
 * value. Every other field and every other check keeps its current value.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

internal class RentalContractIdentityVerificationViewModelOnDriverAgeCheckedClosure1x2(
    private val active: Boolean
) : suspend (RentalContractIdentityVerificationScreenContents) -> RentalContractIdentityVerificationScreenContents {

    override suspend fun invoke(currentState: RentalContractIdentityVerificationScreenContents) =
        currentState.copy(
            validationChecked = currentState.validationChecked.copy(
                driverAge = active
            )
        )
}
