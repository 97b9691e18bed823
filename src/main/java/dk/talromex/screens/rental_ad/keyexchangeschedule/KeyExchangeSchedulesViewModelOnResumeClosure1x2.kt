/*
 * Suspending callback that takes a loaded key exchange schedule, wraps it in screen contents and
 * replaces the view model's state with an Updated state holding them.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.screens.ScreenState

internal class KeyExchangeSchedulesViewModelOnResumeClosure1x2(
    private val viewModel: KeyExchangeSchedulesViewModel,
) : suspend (KeyExchangeSchedule) -> Unit {

    override suspend fun invoke(schedule: KeyExchangeSchedule) {
        viewModel.withStateSnapshot {
            val screenContents = KeyExchangeSchedulesScreenContents(schedule)

            // Nothing from the previous state is carried over; the new state is built only from
            // the schedule.
            val screenState = ScreenState.ScreenStateWithContents.Updated(contents = screenContents)
            viewModel.updateState(screenState)
        }
    }
}
