/*
 * Handles a failed picture upload by working on a snapshot that must hold contents: it removes the
 * Uploading item, shows an unknown-error HUD, appends a Failed item built from the same file path,
 * and applies UPDATE_FAILED to that result before storing it as the new state.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import kotlinx.io.files.Path

internal class RentalContractDamageViewModelOnAddDamagePictureSucceededClosure1x3x1x1(
    private val viewModel: RentalContractDamageViewModel,
    private val damagePictureItem: RentalContractDamagePictureItem.Uploading,
    private val pictureFilePath: Path
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.withStateSnapshotRequireContents { contents ->
            // Replace the uploading item with a failed one for the same picture
            val newContents = contents.withNewContents(
                viewModel.withoutDamagePictureItem(contents = contents.contents, damagePictureItem = damagePictureItem)
            )
            viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
            // The Failed item goes to the end of the list rather than the removed item's position;
            // for example, [A, Uploading(p), B] becomes [A, B, Failed(p)], and the HUD is
            // requested before this state is stored.
            viewModel.updateState(
                newState =
                newContents
                    .withNewContents(
                        newContents = newContents.contents.copy(
                            rentalContractDamagePictureItems = newContents.contents.rentalContractDamagePictureItems + RentalContractDamagePictureItem.Failed(pictureFilePath)
                        )
                    )
                    .onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            )
        }
    }
}
