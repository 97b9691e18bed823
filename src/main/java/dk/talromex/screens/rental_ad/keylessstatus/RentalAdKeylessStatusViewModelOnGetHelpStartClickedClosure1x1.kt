/*
 * Returns true when the bottom sheet passed at construction differs by equals from the contents'
 * current one, including when that one is null.
 */
package dk.talromex.screens.rental_ad.keylessstatus

internal class RentalAdKeylessStatusViewModelOnGetHelpStartClickedClosure1x1(
    private val bottomSheetContent: RentalAdKeylessStatusScreenContents.BottomSheetContent.ParagraphItems
) : suspend (RentalAdKeylessStatusScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdKeylessStatusScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
