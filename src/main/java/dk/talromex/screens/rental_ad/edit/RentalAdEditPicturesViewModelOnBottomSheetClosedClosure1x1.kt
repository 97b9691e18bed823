/*
 * Tells whether the screen contents still have bottom sheet content set.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditPicturesViewModelOnBottomSheetClosedClosure1x1 :
    suspend (RentalAdEditPicturesScreenContents) -> Boolean {

    /**
     * Returns false once bottomSheetContent is null.
     */
    override suspend fun invoke(contents: RentalAdEditPicturesScreenContents): Boolean =
        contents.bottomSheetContent != null
}
