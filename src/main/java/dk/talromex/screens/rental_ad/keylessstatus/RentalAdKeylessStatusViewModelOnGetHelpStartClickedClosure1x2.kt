/*
 * Copies normal screen contents with the bottom sheet set to the paragraph items passed at
 * construction.
 */
package dk.talromex.screens.rental_ad.keylessstatus

internal class RentalAdKeylessStatusViewModelOnGetHelpStartClickedClosure1x2(
    private val bottomSheetContent: RentalAdKeylessStatusScreenContents.BottomSheetContent.ParagraphItems
) : suspend (RentalAdKeylessStatusScreenContents) -> RentalAdKeylessStatusScreenContents {

    override suspend fun invoke(contents: RentalAdKeylessStatusScreenContents): RentalAdKeylessStatusScreenContents {
        // Other contents variants throw IllegalArgumentException, and the check also smart-casts
        // contents so that copy can be called.
        require(contents is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)
        return contents.copy(bottomSheetContent = bottomSheetContent)
    }
}
