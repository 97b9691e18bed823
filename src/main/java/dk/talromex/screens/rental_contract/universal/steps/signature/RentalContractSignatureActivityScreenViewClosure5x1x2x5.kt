/*
 * Callback that tells the view model the signature was cleared, without touching the pad adapter.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import kotlin.Unit

internal class RentalContractSignatureActivityScreenViewClosure5x1x2x5(
    private val activity: RentalContractSignatureActivity,
) : Function0<Unit> {

    override fun invoke() {
        activity.viewModel.onSignatureCleared()
    }
}
