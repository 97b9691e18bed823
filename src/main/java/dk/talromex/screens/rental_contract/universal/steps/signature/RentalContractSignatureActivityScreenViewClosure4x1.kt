/*
 * Click handler that forwards an action button press to the activity's view model, passing no
 * arguments.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import kotlin.Unit

internal class RentalContractSignatureActivityScreenViewClosure4x1(
    private val activity: RentalContractSignatureActivity,
) : Function0<Unit> {

    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
