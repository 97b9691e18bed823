/*
 * Removes one car-interior picture from the screen, choosing the path by the item's upload status.
 * Failed and Uploading items are removed from the view model's state at once, inside the call. For
 * an Uploaded item, the removal work is handed to a separate closure that runs as its own
 * coroutine, along with the contents captured when the call was made.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.lifecycle.viewModelScope
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RentalContractCarInteriorViewModelOnRemovePictureClosure(
    private val carInteriorPictureItem: RentalContractCarInteriorPictureItem,
    private val viewModel: RentalContractCarInteriorViewModel,
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<RentalContractCarInteriorScreenContents>) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
        contents: ScreenState.ScreenStateWithContents<RentalContractCarInteriorScreenContents>,
    ) {
        when (carInteriorPictureItem) {
            // Pictures that never reached the server are only dropped from the local state
            is RentalContractCarInteriorPictureItem.Failed, is RentalContractCarInteriorPictureItem.Uploading -> {
                // The with(viewModel) call brings the view model's withoutCarInteriorPictureItem
                // extension into scope.
                viewModel.updateState(
                    contents.withNewContents(
                        with(viewModel) { contents.contents.withoutCarInteriorPictureItem(carInteriorPictureItem) }
                    )
                )
            }

            is RentalContractCarInteriorPictureItem.Uploaded -> {
                // The removal is launched in viewModelScope, so it lasts only as long as the view
                // model does. This call returns as soon as the job has started, without waiting
                // for it to finish.
                viewModel.viewModelScope.launch(
                    block = RentalContractCarInteriorViewModelOnRemovePictureClosure1x1(
                        viewModel,
                        carInteriorPictureItem,
                        contents,
                    )
                )
            }
        }
    }
}
