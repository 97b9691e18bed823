/*
 * Saves edited rental-ad pictures inside an arrow Raise context: it deletes each unwanted remote
 * picture, uploads each local picture that has no id yet, then sends the full picture id order for
 * the rental ad. Every backend call is bound, so the first failure raises its BackendClientError
 * and skips all later steps, while earlier deletions and uploads stay done. After each deletion or
 * upload the view model contents are refreshed through updateExistingContentsIfNeeded.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.Raise
import dk.talromex.backend.endpoints.car.CarEndpoints
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPictureOrder
import okio.FileSystem

/**
 * Deletes the unwanted pictures, uploads the new local pictures and then saves the picture order.
 */
internal class RentalAdEditPicturesViewModelOnActionButtonClickedClosure1x1(
    private val initialUnwantedRentalAdPictures: List<RentalAdPicture.Remote>,
    private val initialCurrentRentalAdPictures: List<RentalAdPicture>,
    private val viewModel: RentalAdEditPicturesViewModel,
    private val initialContents: RentalAdEditPicturesScreenContents
) : suspend (Raise<in BackendClientError<Unit>>) -> Unit {

    override suspend fun invoke(resultCollector: Raise<in BackendClientError<Unit>>) {
        with(resultCollector) {
            // Deletions run one at a time before any upload; an empty list goes straight to
            // uploading.
            initialUnwantedRentalAdPictures.forEach { rentalAdPiture ->
                with(CarEndpoints) {
                    viewModel.backendClient.deleteCarPicture(
                        rentalAdPiture.carPicture.id
                    )
                }
                    .bind()

                viewModel.updateExistingContentsIfNeeded(
                    RentalAdEditPicturesViewModelOnActionButtonClickedClosure1x1x1x1(),
                    RentalAdEditPicturesViewModelOnActionButtonClickedClosure1x1x1x2(rentalAdPiture)
                )
            }

            // This copy keeps the same indices as the initial list, so an upload can replace its
            // entry in place while the loop still reads the unchanged original.
            val currentPictures = initialCurrentRentalAdPictures.toMutableList()
            for ((index, picture) in initialCurrentRentalAdPictures.withIndex()) {
                when (picture) {
                    is RentalAdPicture.Local -> {
                        // A local picture that already has an id is left alone; only local
                        // pictures without an id are uploaded.
                        if (picture.id == null) {
                            // upload
                            val result = with(CarEndpoints) {
                                viewModel.backendClient.uploadCarPicture(
                                    FileSystem.SYSTEM,
                                    initialContents.carId,
                                    picture.pictureFilePath
                                )
                            }
                                .bind()

                            // take the new id
                            currentPictures[index] = picture.copy(id = result.id)

                            viewModel.updateExistingContentsIfNeeded(
                                RentalAdEditPicturesViewModelOnActionButtonClickedClosure1x1x2x1(),
                                RentalAdEditPicturesViewModelOnActionButtonClickedClosure1x1x2x2(currentPictures)
                            )
                        }

                        // else we don't care about local in here when updating order
                    }
                    is RentalAdPicture.Remote -> {
                        // we don't care about remote in here when uploading
                    }
                }
            }

            // Example: [Remote with id 3, Local without id uploaded as 12, Local with id 7] gives
            // [3, 12, 7]; requireNotNull holds because every local picture without an id was given
            // its upload id above.
            val pictureIdsInOrder = currentPictures.map { picture ->
                when (picture) {
                    is RentalAdPicture.Local -> requireNotNull(picture.id) // they all must have id from above mapping
                    is RentalAdPicture.Remote -> picture.carPicture.id
                }
            }

            // This runs only after every deletion and upload has succeeded.
            with(RentalAdEndpoints) { viewModel.backendClient.updateRentalAdEditPictureOrder(viewModel.args.rentalAdId, UpdateRentalAdEditPictureOrder(pictureIdsInOrder)) }
                .bind()
        }
    }
}
