/*
 * Reacts to a failed delete request according to the screen mode.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractCarInteriorViewModelOnDeleteClosure1x1(private val model: RentalContractCarInteriorViewModel) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        // The error value itself is not read, so every failure takes the same path for a given
        // mode.
        when (model.args.mode) {
            // In EDIT mode the screen stays open: an unknown-error message is emitted and the
            // state records UPDATE_FAILED.
            RentalContractCarInteriorScreenArgs.Mode.EDIT -> {
                model.emitMessageErrorUnknown()
                model.withStateSnapshot {
                    val newState = it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    model.updateState(newState)
                }
            }
            // In NEW mode the screen is closed instead.
            RentalContractCarInteriorScreenArgs.Mode.NEW -> model.navigate(ScreenNavigation.Finish)
        }
    }
}
