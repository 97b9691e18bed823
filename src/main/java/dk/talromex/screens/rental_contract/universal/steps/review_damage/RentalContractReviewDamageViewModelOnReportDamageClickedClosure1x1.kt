/*
 * Reacts to a backend error while reporting damage by showing the progress HUD in its
 * unknown-error state, whatever the error holds.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalContractReviewDamageViewModelOnReportDamageClickedClosure1x1(private val viewModel: RentalContractReviewDamageViewModel) :
	suspend (BackendClientError<Unit>) -> Unit {
	override suspend operator fun invoke(exception: BackendClientError<Unit>) {
		viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
	}
}
