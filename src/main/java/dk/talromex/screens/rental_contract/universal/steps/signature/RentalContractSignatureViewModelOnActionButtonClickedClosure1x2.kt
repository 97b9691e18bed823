/*
 * Handles an exception thrown during the action button flow by logging it, wrapped with a context
 * message, and then showing an unknown-error HUD.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.screens.composables.ProgressHUDState

internal class RentalContractSignatureViewModelOnActionButtonClickedClosure1x2(
    private val viewModel: RentalContractSignatureViewModel
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        viewModel.logger.logException(RuntimeException("Rental Contract Signature - Photo processing failed", e))
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
