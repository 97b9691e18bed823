/*
 * Reports whether the bottom sheet in the screen contents differs from the captured hard-to-access
 * paragraph sheet, comparing them with equals.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionPhotoFlowViewModelOnQuestionMarkButtonClickedClosure1x1(
    private val hardToAccessBottomSheetContent: RentalContractConditionPhotoFlowScreenContents.BottomSheetContent.ParagraphItems,
) : suspend (RentalContractConditionPhotoFlowScreenContents) -> Boolean {
    /**
     * The captured value is non-null, so a null bottom sheet in the contents always counts as
     * different.
     */
    override suspend fun invoke(contents: RentalContractConditionPhotoFlowScreenContents): Boolean =
        hardToAccessBottomSheetContent != contents.bottomSheetContent
}
