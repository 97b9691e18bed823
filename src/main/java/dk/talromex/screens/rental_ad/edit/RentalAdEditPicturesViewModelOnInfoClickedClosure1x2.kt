/*
 * Returns a copy of the screen contents with bottomSheetContent replaced by the captured value,
 * which may be null to hide the sheet.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditPicturesViewModelOnInfoClickedClosure1x2(
    private val bottomSheetContent: RentalAdEditPicturesScreenContents.BottomSheetContent?,
) : suspend (RentalAdEditPicturesScreenContents) -> RentalAdEditPicturesScreenContents {
    override suspend fun invoke(contents: RentalAdEditPicturesScreenContents) = contents.copy(
        bottomSheetContent = bottomSheetContent,
    )
}
