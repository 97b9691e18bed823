/*
 * Error callback for a picture update. The BackendClientError argument is never read, so every
 * error shows the same unknown-error progress HUD. It then replaces the state with an Outdated
 * state built from the current contents, with the upload-in-progress flag turned off.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdDamageViewModelUpdatePicturesClosure2x1(
    private val viewModel: RentalAdDamageViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.withStateSnapshotRequireContents { contents: ScreenState.ScreenStateWithContents<RentalAdDamageScreenContents> ->
            viewModel.showProgressHUD(
                progressHUDState = ProgressHUDState.errorUnknown()
            )
            // Only uploadingRentalAdDamagePicture changes. Every other field is carried over from
            // the snapshot taken when the error arrived.
            viewModel.updateState(
                newState = ScreenState.ScreenStateWithContents.Outdated(
                    contents = contents.contents.copy(
                        uploadingRentalAdDamagePicture = false
                    )
                )
            )
        }
    }
}
