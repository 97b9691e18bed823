/*
 * Removes one damage picture from the damage step, choosing the path by the picture's state.
 * Uploaded pictures go through a backend delete call launched in the view model's scope, and the
 * picture list is reloaded only when that call succeeds. Failed or still-uploading pictures have
 * no backend copy to delete, so they are dropped straight from the screen contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.lifecycle.viewModelScope
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import arrow.core.raise.fold

internal class RentalContractDamageViewModelOnRemoveDamagePictureClosure(
    private val damagePictureItem: RentalContractDamagePictureItem,
    private val viewModel: RentalContractDamageViewModel,
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<RentalContractDamageScreenContents>) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
        contents: ScreenState.ScreenStateWithContents<RentalContractDamageScreenContents>,
    ) {
        when (damagePictureItem) {
            is RentalContractDamagePictureItem.Uploaded -> {
                // Uploaded pictures are deleted on the backend before the list is refreshed
                viewModel.viewModelScope.launch {
                    val endpointResult =
                        with(RentalContractEndpoints) { viewModel.backendClient.postRentalContractStepDamagePictureDelete(
                            viewModel.args.rentalId,
                            viewModel.args.rentalContractPhase,
                            viewModel.args.rentalContractDamageKind,
                            viewModel.args.damageId,
                            damagePictureItem.picture.id
                        ) }
                    endpointResult.fold(RentalContractDamageViewModelOnRemoveDamagePictureClosure1x1x1(viewModel), {
                        // On success the state is marked UPDATE_PENDING first, so the screen shows
                        // a pending update while updateDamagePictures reloads the list.
                        viewModel.withStateSnapshot { contents ->
                            viewModel.updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                            viewModel.updateDamagePictures()
                        }
                    })
                }
            }
            is RentalContractDamagePictureItem.Failed,
            is RentalContractDamagePictureItem.Uploading -> {
                // A local-only removal: the contents are replaced with a copy lacking this item,
                // and no network call is made.
                viewModel.updateState(
                    contents.withNewContents(viewModel.withoutDamagePictureItem(contents.contents, damagePictureItem))
                )
            }
        }
    }
}
