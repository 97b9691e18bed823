/*
 * Handles a picture that was just added by showing it as uploading, sending it to the backend and
 * then reconciling the screen state with the result. A pending Uploading item is first put into
 * the current contents through the view model's conditional update, using two helper closures.
 * Only when that update succeeds is the upload launched. A failed upload goes to a separate
 * handler that gets the model, the pending item and the file path. A successful upload removes the
 * pending item, marks an update as pending and reloads the pictures.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.screens.ScreenStateEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.io.files.Path

internal class RentalContractCarInteriorViewModelOnAddPictureSucceededClosure(
    private val pictureFilePath: Path,
    private val model: RentalContractCarInteriorViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The same item instance is given to the contents update, the failure handler and the
        // removal below, so all three refer to one pending picture.
        val carInteriorPictureItem = RentalContractCarInteriorPictureItem.Uploading(pictureFilePath)

        // The upload is launched only in successUpdate, so the Uploading item is
        // already in the contents when a success or failure handler looks for it.
        model.updateExistingContentsIfNeeded(
            RentalContractCarInteriorViewModelOnAddPictureSucceededClosure1x1(),
            RentalContractCarInteriorViewModelOnAddPictureSucceededClosure1x2(carInteriorPictureItem),
            successUpdate = {
                model.viewModelScope.launch {
                    // The upload runs in viewModelScope, so it is tied to the view model's
                    // lifetime rather than to the scope passed to invoke.
                    val restCarPictureUpload = with(RentalContractEndpoints) { model.backendClient.postRentalContractStepCarInteriorPictureUpload(
                        model.args.rentalId,
                        pictureFilePath
                    ) }

                    // The first handler receives a failed upload and the trailing lambda a
                    // successful one.
                    restCarPictureUpload.fold(
                        RentalContractCarInteriorViewModelOnAddPictureSucceededClosure1x3x1x1(
                            model,
                            carInteriorPictureItem,
                            pictureFilePath
                        ),
                        {
                            // Upload done: drop the pending picture and reload the pictures
                            model.withStateSnapshotRequireContents {
                                val contentsWithoutPictureItem = with(model) { it.contents.withoutCarInteriorPictureItem(
                                    carInteriorPictureItem
                                ) }
                                // Contents and screen event go into a single new state, so
                                // observers never see the item removed without the pending flag.
                                val newState = it
                                    .withNewContents(contentsWithoutPictureItem)
                                    .onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

                                model.updateState(newState)

                                // Pictures are reloaded only after the new state is published.
                                model.updatePictures()
                            }
                        }
                    )

                }
            }
        )
    }
}
