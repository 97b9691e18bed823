/*
 * Answers whether the captured bottom sheet content differs from the one held in the given screen
 * contents.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditPicturesViewModelOnInfoClickedClosure1x1(
    private val bottomSheetContent: RentalAdEditPicturesScreenContents.BottomSheetContent?,
) : suspend (RentalAdEditPicturesScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditPicturesScreenContents): Boolean {
        // The comparison uses equals, so null against null, or two equal values, yields false.
        return bottomSheetContent != contents.bottomSheetContent
    }
}
