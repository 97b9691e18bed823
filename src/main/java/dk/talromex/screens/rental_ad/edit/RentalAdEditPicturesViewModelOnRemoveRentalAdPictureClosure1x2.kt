/*
 * Removes the captured picture from the current pictures. A remote picture is also added to the
 * unwanted list, and both lists are returned together in one copy.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditPicturesViewModelOnRemoveRentalAdPictureClosure1x2(private val rentalAdPicture: RentalAdPicture) :
    suspend (RentalAdEditPicturesScreenContents) -> RentalAdEditPicturesScreenContents {
    override suspend fun invoke(contents: RentalAdEditPicturesScreenContents): RentalAdEditPicturesScreenContents {
        // List minus drops only the first element equal to the picture, and returns the list
        // unchanged when no such element exists.
        val updatedCurrent = contents.currentRentalAdPictures - rentalAdPicture
        // Only remote pictures need to be remembered as unwanted
        val updatedUnwanted = when (rentalAdPicture) {
            is RentalAdPicture.Local -> contents.unwantedRentalAdPictures
            is RentalAdPicture.Remote -> contents.unwantedRentalAdPictures + rentalAdPicture
        }
        return contents.copy(
            currentRentalAdPictures = updatedCurrent,
            unwantedRentalAdPictures = updatedUnwanted,
        )
    }
}
