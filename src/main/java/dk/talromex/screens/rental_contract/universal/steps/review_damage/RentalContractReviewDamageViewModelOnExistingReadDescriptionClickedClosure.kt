/*
 * Fills a bottom sheet with an existing damage's description when its read-description action is
 * clicked, passing the view model a paired check and update for that content.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import kotlinx.coroutines.CoroutineScope

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.utils.L10n

internal class RentalContractReviewDamageViewModelOnExistingReadDescriptionClickedClosure(private val existing: RentalContractReviewDamage.Existing, private val viewModel: RentalContractReviewDamageViewModel) :
	suspend (CoroutineScope) -> Unit {
	override suspend operator fun invoke(scope: CoroutineScope) {
		// One localized title and a single body paragraph with the damage's description; this same
		// instance feeds both the check and the update below.
		val bottomSheetContent = RentalContractReviewDamageScreenContents.BottomSheetContent.ParagraphItems(
			L10n.Rental.Contract.Steps.ReviewDamage.Existing.DescriptionSheet.title,
			listOf(
				Paragraph(
					content = Paragraph.Content.Body(existing.description),
				),
			),
		)
		// The check is false when the current sheet equals this content.
		viewModel.updateExistingContentsIfNeeded(
			ReadDescriptionToggleCheck(bottomSheetContent),
			ReadDescriptionUpdate(bottomSheetContent),
		)
	}
}
