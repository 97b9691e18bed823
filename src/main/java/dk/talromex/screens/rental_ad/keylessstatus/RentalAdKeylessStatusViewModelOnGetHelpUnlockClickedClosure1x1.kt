/*
 * Yields true unless the contents already hold a bottom sheet equal to the one this instance was
 * built with, and a null sheet counts as different.
 */
package dk.talromex.screens.rental_ad.keylessstatus

internal class RentalAdKeylessStatusViewModelOnGetHelpUnlockClickedClosure1x1(
    private val bottomSheetContent: RentalAdKeylessStatusScreenContents.BottomSheetContent.ParagraphItems
) : suspend (RentalAdKeylessStatusScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdKeylessStatusScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
