/*
 * Copies normal screen contents, keeping every other field, with the bottom sheet replaced by the
 * paragraph items given at construction.
 */
package dk.talromex.screens.rental_ad.keylessstatus

internal class RentalAdKeylessStatusViewModelOnGetHelpUnlockClickedClosure1x2(
    private val bottomSheetContent: RentalAdKeylessStatusScreenContents.BottomSheetContent.ParagraphItems
) : suspend (RentalAdKeylessStatusScreenContents) -> RentalAdKeylessStatusScreenContents {

    override suspend fun invoke(contents: RentalAdKeylessStatusScreenContents): RentalAdKeylessStatusScreenContents {
        // A non-normal variant throws IllegalArgumentException before any copy is made.
        require(contents is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)
        return contents.copy(bottomSheetContent = bottomSheetContent)
    }
}
