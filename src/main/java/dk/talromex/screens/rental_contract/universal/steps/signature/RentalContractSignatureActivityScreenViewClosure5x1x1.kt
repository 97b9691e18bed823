/*
 * Click handler that passes the captured terms-and-conditions text to the view model, so the text
 * is fixed when the handler is created.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import kotlin.Unit

internal class RentalContractSignatureActivityScreenViewClosure5x1x1(
    private val activity: RentalContractSignatureActivity,
    private val termsAndConditionsText: String,
) : Function0<Unit> {

    override fun invoke() {
        activity.viewModel.onTermsAndConditionsClicked(termsAndConditionsText)
    }
}
