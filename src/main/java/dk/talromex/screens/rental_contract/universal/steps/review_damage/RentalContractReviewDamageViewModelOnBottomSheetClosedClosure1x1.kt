/*
 * Answers true only while bottomSheetContent is non-null, so contents with no open sheet yield
 * false.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

internal class RentalContractReviewDamageViewModelOnBottomSheetClosedClosure1x1 :
	suspend (RentalContractReviewDamageScreenContents) -> Boolean {
	override suspend operator fun invoke(contents: RentalContractReviewDamageScreenContents): Boolean =
		contents.bottomSheetContent != null
}
