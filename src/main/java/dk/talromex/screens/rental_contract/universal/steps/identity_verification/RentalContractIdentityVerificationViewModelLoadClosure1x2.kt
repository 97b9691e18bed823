/*
 * Handles a successful identity-verification load. It replaces the view model's state with a fresh
 * Updated screen built from the loaded verification, without reading the previous state. The
 * first, second and fifth Checked flags start false. The third and fourth are false when an extra
 * driver exists and null otherwise.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractIdentityVerification
import dk.talromex.screens.ScreenState

internal class RentalContractIdentityVerificationViewModelLoadClosure1x2(
    private val model: RentalContractIdentityVerificationViewModel
) : suspend (RentalContractIdentityVerification) -> Unit {

    override suspend fun invoke(verification: RentalContractIdentityVerification) {
        // false when an extra driver is present, otherwise null
        val extraDriverProvidedOrHidden = (verification.extraDriver == null).takeIf { !it }
        // Unlike the failure path, this ignores the current state. So null goes into the first and
        // third contents values on every successful load.
        model.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                RentalContractIdentityVerificationScreenContents(
                    null,
                    verification,
                    null,
                    RentalContractIdentityVerificationScreenContents.Checked(
                        false,
                        false,
                        extraDriverProvidedOrHidden,
                        extraDriverProvidedOrHidden,
                        false
                    )
                )
            )
        )
    }
}
