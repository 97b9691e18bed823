/*
 * Handles a failed picture upload by showing an unknown-error message and swapping the captured
 * Uploading item for a Failed item with the same file path. The state is then marked with
 * UPDATE_FAILED. All of this runs inside withStateSnapshotRequireContents, which supplies a state
 * with contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import kotlinx.io.files.Path

internal class RentalContractCarInteriorViewModelOnAddPictureSucceededClosure1x3x1x1(
    private val viewModel: RentalContractCarInteriorViewModel,
    private val carInteriorPictureItem: RentalContractCarInteriorPictureItem.Uploading,
    private val pictureFilePath: Path
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.emitMessageErrorUnknown()
        viewModel.withStateSnapshotRequireContents { contents: ScreenState.ScreenStateWithContents<RentalContractCarInteriorScreenContents> ->
            // Replace the uploading item with a failed one for the same file
            val withoutUploading = contents.withNewContents(
                with(viewModel) { contents.contents.withoutCarInteriorPictureItem(
                    carInteriorPictureItem
                ) }
            )
            // The Failed item is added at the end rather than in the Uploading item's old place,
            // so items [A, U, B] become [A, B, Failed].
            val newContents = withoutUploading.contents.copy(
                rentalContractCarInteriorPictureItems =
                withoutUploading.contents.rentalContractCarInteriorPictureItems +
                    RentalContractCarInteriorPictureItem.Failed(pictureFilePath)
            )

            // Contents are swapped first, so the UPDATE_FAILED event applies to the state that
            // holds the Failed item.
            val newState = withoutUploading
                .withNewContents(newContents)
                .onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)

            viewModel.updateState(newState)
        }
    }
}
