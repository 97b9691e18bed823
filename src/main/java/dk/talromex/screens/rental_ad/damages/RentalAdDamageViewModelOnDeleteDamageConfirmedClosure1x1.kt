/*
 * Handles a backend error according to the screen's mode. In edit mode it takes a snapshot of the
 * current state and shows the unknown-error HUD only if that state carries contents. It then
 * applies an UPDATE_FAILED event and stores the new state. In new mode it just navigates with
 * Finish.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens_mvp.rental_ad.damages.RentalAdDamageScreenArgs

internal class RentalAdDamageViewModelOnDeleteDamageConfirmedClosure1x1(
    private val viewModel: RentalAdDamageViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (viewModel.args.mode) {
            RentalAdDamageScreenArgs.Mode.EDIT -> viewModel.withStateSnapshot { state: ScreenState<RentalAdDamageScreenContents> ->
                if (state is ScreenState.ScreenStateWithContents<RentalAdDamageScreenContents>) {
                    viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
                }
                // This step runs whether or not the HUD was shown, so a state without contents
                // still receives the failure event.
                val newState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                viewModel.updateState(newState)
            }

            RentalAdDamageScreenArgs.Mode.NEW -> viewModel.navigate(ScreenNavigation.Finish)
        }
    }
}
