/*
 * Holds one paragraph-items bottom sheet, fixed when the closure is built, and puts it into
 * whatever contents it is given, replacing any sheet already shown.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

/** Shows the given bottom sheet. */
internal class RentalContractConditionViewModelOnHardToTakePhotosClickedClosure1x2(
    private val bottomSheetContent: RentalContractConditionScreenContents.BottomSheetContent.ParagraphItems,
) : suspend (RentalContractConditionScreenContents) -> RentalContractConditionScreenContents {
    /**
     * Every other field carries over unchanged through copy.
     */
    override suspend fun invoke(contents: RentalContractConditionScreenContents): RentalContractConditionScreenContents =
        contents.copy(bottomSheetContent = bottomSheetContent)
}
