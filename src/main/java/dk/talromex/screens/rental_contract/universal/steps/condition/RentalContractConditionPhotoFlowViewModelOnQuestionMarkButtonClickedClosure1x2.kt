/*
 * Returns a copy of the screen contents whose bottom sheet is set to the captured hard-to-access
 * paragraph items, replacing any sheet already set.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionPhotoFlowViewModelOnQuestionMarkButtonClickedClosure1x2(
    private val hardToAccessBottomSheetContent: RentalContractConditionPhotoFlowScreenContents.BottomSheetContent.ParagraphItems,
) : suspend (RentalContractConditionPhotoFlowScreenContents) -> RentalContractConditionPhotoFlowScreenContents {
    /**
     * Applying this twice gives equal contents, because the same captured value is written each
     * time.
     */
    override suspend fun invoke(
        contents: RentalContractConditionPhotoFlowScreenContents,
    ): RentalContractConditionPhotoFlowScreenContents = contents.copy(bottomSheetContent = hardToAccessBottomSheetContent)
}
