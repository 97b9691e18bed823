/*
 * Turns loaded rental ad pictures into a fresh Updated screen state: it wraps each photo as a
 * Remote picture, carries over the car id and passes the new state to updateState.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditPictures
import dk.talromex.screens.ScreenState

internal class RentalAdEditPicturesViewModelLoadClosure1x2(private val viewModel: RentalAdEditPicturesViewModel) :
    suspend (RentalAdEditPictures) -> Unit {

    override suspend fun invoke(rentalAdEditPictures: RentalAdEditPictures) {
        val photos = rentalAdEditPictures.photos.map {
            RentalAdPicture.Remote(it)
        }

        // Current and original pictures start as the same list, with unwanted empty and the bottom
        // sheet closed (null).
        val newState = ScreenState.ScreenStateWithContents.Updated(
            contents = RentalAdEditPicturesScreenContents(
                bottomSheetContent = null,
                carId = rentalAdEditPictures.carId,
                currentRentalAdPictures = photos,
                originalRentalAdPictures = photos,
                unwantedRentalAdPictures = emptyList(),
            )
        )

        viewModel.updateState(newState)
    }
}
