package dk.talromex.screens.rental_contract.universal.steps.review_damage

// Only update when the sheet isn't already showing this content.
internal class ReadDescriptionToggleCheck(private val bottomSheetContent: RentalContractReviewDamageScreenContents.BottomSheetContent.ParagraphItems) :
	suspend (RentalContractReviewDamageScreenContents) -> Boolean {
	/**
	 * Equality compares the sheet content by value, so a rebuilt sheet with the same title and
	 * paragraphs counts as already shown.
	 */
	override suspend operator fun invoke(contents: RentalContractReviewDamageScreenContents): Boolean =
		this.bottomSheetContent != contents.bottomSheetContent
}
