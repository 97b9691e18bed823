/*
 * Returns a copy of the contents with bottomSheetContent set to null, leaving the damage data and
 * support phone blocker untouched.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

internal class RentalContractReviewDamageViewModelOnBottomSheetClosedClosure1x2 :
	suspend (RentalContractReviewDamageScreenContents) -> RentalContractReviewDamageScreenContents {
	override suspend operator fun invoke(contents: RentalContractReviewDamageScreenContents): RentalContractReviewDamageScreenContents =
		contents.copy(bottomSheetContent = null)
}
