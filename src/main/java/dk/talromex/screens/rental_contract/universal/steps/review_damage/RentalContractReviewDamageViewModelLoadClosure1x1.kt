/*
 * Reacts to a backend error from the load by passing withStateSnapshot a follow-up closure built
 * on the same view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import dk.talromex.backend.model.api.BackendClientError

internal class RentalContractReviewDamageViewModelLoadClosure1x1(private val viewModel: RentalContractReviewDamageViewModel) :
	suspend (BackendClientError<Unit>) -> Unit {
	override suspend operator fun invoke(exception: BackendClientError<Unit>) {
		viewModel.withStateSnapshot(RentalContractReviewDamageViewModelLoadClosure1x1x1(viewModel))
	}
}
