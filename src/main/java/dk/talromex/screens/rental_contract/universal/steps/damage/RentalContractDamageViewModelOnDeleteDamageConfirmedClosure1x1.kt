/*
 * Handles a failed backend call whose error carries Unit, branching on the screen mode. In EDIT
 * mode it keeps the screen and records an update failure in the state. In NEW mode it finishes the
 * screen without touching the state.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalContractDamageViewModelOnDeleteDamageConfirmedClosure1x1(
    private val model: RentalContractDamageViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (model.args.mode) {
            RentalContractDamageScreenArgs.Mode.EDIT -> {
                model.withStateSnapshot { state: ScreenState<RentalContractDamageScreenContents> ->
                    if (state is ScreenState.ScreenStateWithContents) {
                        model.showProgressHUD(ProgressHUDState.errorUnknown())
                    }
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED).also { model.updateState(it) }
                }
            }

            RentalContractDamageScreenArgs.Mode.NEW -> {
                model.navigate(ScreenNavigation.Finish)
            }
        }
    }
}
