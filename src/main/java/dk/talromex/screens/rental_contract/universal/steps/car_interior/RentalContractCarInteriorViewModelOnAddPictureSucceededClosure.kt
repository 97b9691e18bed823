package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.lifecycle.viewModelScope
import apicall.ApiCallHandler
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.screens.ScreenStateEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs after a picture is captured. The picture is shown as an Uploading item before the upload
 * starts, and it is removed again if the upload fails.
 */
internal class RentalContractCarInteriorViewModelOnAddPictureSucceededClosure(
    private val pictureFilePath: String,
    private val model: RentalContractCarInteriorViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val carInteriorPictureItem = RentalContractCarInteriorPictureItem.Uploading(pictureFilePath)

        // The upload is launched only in onContentsUpdatesCompleted, so the Uploading item is
        // already in the contents when a success or failure handler looks for it.
        model.updateExistingContentsIfNeeded(
            RentalContractCarInteriorViewModelOnAddPictureSucceededClosure1x1(),
            RentalContractCarInteriorViewModelOnAddPictureSucceededClosure1x2(carInteriorPictureItem),
            onContentsUpdatesCompleted = {
                model.viewModelScope.launch {
                    val restCarPictureUpload = RentalContractEndpoints.postRentalContractStepCarInteriorPictureUpload(
                        model.backendClient,
                        model.args.rentalId,
                        pictureFilePath
                    )

                    ApiCallHandler.handleApiCall(
                        restCarPictureUpload,
                        RentalContractCarInteriorViewModelOnAddPictureSucceededClosure1x3x1x1(
                            model,
                            carInteriorPictureItem,
                            pictureFilePath
                        ),
                        {
                            // Upload failed: drop the pending picture and reload the pictures
                            model.withStateSnapshotRequireContents {
                                // The item is matched by the same Uploading instance that was
                                // inserted above, so only this upload's placeholder is dropped.
                                val contentsWithoutPictureItem = model.withoutCarInteriorPictureItem(
                                    it.contents,
                                    carInteriorPictureItem
                                )
                                val newState = it
                                    .withNewContents(contentsWithoutPictureItem)
                                    .onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

                                model.updateState(newState)

                                // The pictures are reloaded after the state update, so the list
                                // comes back from the backend rather than from local state.
                                model.updatePictures()
                            }
                        }
                    )

                }
            }
        )
    }
}
