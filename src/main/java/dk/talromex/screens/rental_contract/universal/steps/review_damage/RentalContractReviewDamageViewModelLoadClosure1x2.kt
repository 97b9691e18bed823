package dk.talromex.screens.rental_contract.universal.steps.review_damage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.screens.ScreenState

internal class RentalContractReviewDamageViewModelLoadClosure1x2(private val viewModel: RentalContractReviewDamageViewModel) :
	suspend (RentalContractReviewDamage) -> Unit {
	override suspend operator fun invoke(damage: RentalContractReviewDamage) {
		// A successful load replaces the whole contents, so any open bottom sheet and support
		// phone blocker are cleared along with the new damage data.
		val state = ScreenState.ScreenStateWithContents.Updated(
			RentalContractReviewDamageScreenContents(
				bottomSheetContent = null,
				rentalContractReviewDamage = damage,
				supportPhoneBlocker = null,
			),
		)
		viewModel.updateState(state)
	}
}
