/*
 * Returns a copy of the screen contents with the captured Remote picture removed from the unwanted
 * list, keeping every other field.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditPicturesViewModelOnActionButtonClickedClosure1x1x1x2(private val remoteRentalAdPicture: RentalAdPicture.Remote) :
    suspend (RentalAdEditPicturesScreenContents) -> RentalAdEditPicturesScreenContents {
    override suspend fun invoke(currentContents: RentalAdEditPicturesScreenContents): RentalAdEditPicturesScreenContents {
        // minus drops only the first equal entry, and if the picture is absent the list comes back
        // unchanged.
        return currentContents.copy(
            unwantedRentalAdPictures = currentContents.unwantedRentalAdPictures.minus(
                remoteRentalAdPicture
            )
        )
    }
}
