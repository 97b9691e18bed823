/*
 * Produces new screen contents that show a given paragraph sheet, using copy so every other field
 * stays unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

internal class ReadDescriptionUpdate(private val bottomSheetContent: RentalContractReviewDamageScreenContents.BottomSheetContent.ParagraphItems) :
	suspend (RentalContractReviewDamageScreenContents) -> RentalContractReviewDamageScreenContents {
	override suspend operator fun invoke(contents: RentalContractReviewDamageScreenContents): RentalContractReviewDamageScreenContents =
		contents.copy(bottomSheetContent = bottomSheetContent)
}
