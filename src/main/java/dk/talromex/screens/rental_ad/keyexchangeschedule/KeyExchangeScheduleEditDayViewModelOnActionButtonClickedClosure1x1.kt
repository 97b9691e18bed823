/*
 * Handles a failed backend save by showing the unknown-error message. It then puts the screen back
 * into the state captured before the request, marked with the failed-update event.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class KeyExchangeScheduleEditDayViewModelOnActionButtonClickedClosure1x1(
    private val model: KeyExchangeScheduleEditDayViewModel,
    private val stateSnapshot: ScreenState.ScreenStateWithContents<KeyExchangeScheduleEditDayScreenContents>
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend operator fun invoke(e: BackendClientError<Unit>) {
        model.withStateSnapshot {
            model.emitMessageErrorUnknown()
            // The new state is built from the captured snapshot, not from whatever state is
            // current when the failure arrives.
            model.updateState(stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
