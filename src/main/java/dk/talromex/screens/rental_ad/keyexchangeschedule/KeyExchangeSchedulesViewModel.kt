/*
 * Loads the key exchange schedule from the backend each time the screen resumes, and opens the
 * edit screen for a tapped day. Because the fetch runs on every resume, coming back from the
 * editor reloads the list with any changes made there.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import arrow.core.raise.fold
import javax.inject.Inject

internal class KeyExchangeSchedulesViewModel @Inject constructor() :
    ScreenViewModel<KeyExchangeSchedulesScreenArgs, KeyExchangeSchedulesScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<KeyExchangeSchedulesScreenContents>, which a plain class reference would lose to
     * erasure.
     */
    override val stateTypeReference =
        object : TypeReference<ScreenState<KeyExchangeSchedulesScreenContents>>() {}

    fun onDayClicked(day: KeyExchangeSchedule.Day) {
        navigate(ScreenNavigation.Start(KeyExchangeScheduleEditDayScreenArgs(day)))
    }

    override fun onResume() {
        super.onResume()
        // The state is first marked as update initiated and then the request runs. Success
        // replaces the contents with the fetched schedule, and failure marks the update failed.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalAdEndpoints) { backendClient.getKeyExchangeSchedule() }.fold(
                { withStateSnapshot { updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) } },
                { keyExchangeSchedule -> updateState(ScreenState.ScreenStateWithContents.Updated(KeyExchangeSchedulesScreenContents(keyExchangeSchedule))) },
            )
        }
    }
}
