/*
 * Replaces the current pictures in the screen contents with the captured list and leaves the other
 * fields as they are.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditPicturesViewModelOnActionButtonClickedClosure1x1x2x2(
    private val newCurrentRentalAdPictures: List<RentalAdPicture>
) : suspend (RentalAdEditPicturesScreenContents) -> RentalAdEditPicturesScreenContents {

    override suspend fun invoke(currentContents: RentalAdEditPicturesScreenContents): RentalAdEditPicturesScreenContents {
        // toList takes a snapshot, so later changes to a mutable list that was passed in do not
        // reach the stored contents.
        return currentContents.copy(
            currentRentalAdPictures = newCurrentRentalAdPictures.toList()
        )
    }
}
