package dk.talromex.screens.rental_contract.universal.steps.condition

/** Tells whether the shown bottom sheet differs from the given one. */
internal class RentalContractConditionViewModelOnHardToTakePhotosClickedClosure1x1(
    private val bottomSheetContent: RentalContractConditionScreenContents.BottomSheetContent.ParagraphItems,
) : suspend (RentalContractConditionScreenContents) -> Boolean {
    /**
     * Data class equality makes tapping the same sheet twice a no-op instead of a redundant
     * update.
     */
    override suspend fun invoke(contents: RentalContractConditionScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
