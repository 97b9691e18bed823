/*
 * Returns a copy of the screen contents with bottomSheetContent set to null and every other field
 * unchanged.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditPicturesViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalAdEditPicturesScreenContents) -> RentalAdEditPicturesScreenContents {
    override suspend fun invoke(contents: RentalAdEditPicturesScreenContents) = contents.copy(
        bottomSheetContent = null,
    )
}
