/*
 * Loads the key exchange schedule from the backend into screen state and lets the user edit single
 * days. onResume starts a load only while the state holds no contents. load marks the update as
 * started, fetches in the presenter coroutine scope, and stores either Updated contents or a
 * failed state. onDayClicked opens the edit-day screen for a result, and onDayUpdated swaps an
 * edited day into the contents already held.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule

import arrow.core.raise.fold
import javax.inject.Inject
import kotlinx.coroutines.launch

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter

class KeyExchangeSchedulePresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<KeyExchangeScheduleScreenArgs, KeyExchangeScheduleScreenContents, KeyExchangeScheduleScreenView>() {

    override fun onActionButtonClicked() = Unit

    private fun load() {
        // UPDATE_INITIATED is recorded before the request starts, so the state shows a pending
        // update for as long as the fetch runs.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            // fold runs the endpoint call under Arrow's Raise. A raised error moves the current
            // state to UPDATE_FAILED, and a success replaces the state with Updated contents
            // holding the schedule.
            state = with(RentalAdEndpoints) { backendClient.getKeyExchangeSchedule() }.fold(
                recover = { state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED) },
                transform = { keyExchangeSchedule ->
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = KeyExchangeScheduleScreenContents(
                            keyExchangeSchedule = keyExchangeSchedule
                        )
                    )
                }
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Loading only when no contents exist means a schedule already loaded, including days
        // swapped in by onDayUpdated, is not fetched again and overwritten on each resume.
        if(state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }

    fun onDayClicked(day: KeyExchangeSchedule.Day) {
        // The request code tags the result so that it can be matched to this edit-day launch.
        navigationController.startScreenForResult(
            args = KeyExchangeScheduleEditDayScreenArgs(
                day = day
            ),
            requestCode = KeyExchangeScheduleScreenConstants.REQUEST_CODE_KEY_EXCHANGE_SCHEDULE_EDIT_DAY
        )
    }

    fun onDayUpdated(
        day: KeyExchangeSchedule.Day
    ) {
        updateExistingContentsIfNeeded(
            predicate = { true },
            update = { oldContents ->
                val dayIndex = oldContents.keyExchangeSchedule.days.indexOfFirst {
                    it.dayName == day.dayName
                }

                oldContents.copy(
                    keyExchangeSchedule = oldContents.keyExchangeSchedule.copy(
                        days = oldContents.keyExchangeSchedule.days.toMutableList().apply {
                            this[dayIndex] = day
                        }
                    )
                )
            }
        )
    }


}
