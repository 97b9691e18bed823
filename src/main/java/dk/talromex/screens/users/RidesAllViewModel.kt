/*
 * Loads the user's full ride list from the backend each time the screen resumes, filtered by the
 * screen arguments, and turns the result into screen state. It also turns taps on listed events
 * into navigation to the booking detail screen. Success replaces the state with updated contents.
 * Failure moves the current state through a failed-update event.
 */
package dk.talromex.screens.users

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.ridesharing.booking.BookingDetailScreenArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

class RidesAllViewModel @Inject constructor() : ScreenViewModel<RidesAllScreenArgs, RidesAllScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<RidesAllScreenContents>> =
        object : TypeReference<ScreenState<RidesAllScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also refreshes the list when the user returns from another
        // screen.
        load()
    }

    private fun load() {
        viewModelScope.launch {
            // The first lambda handles a failed call and the second receives the loaded rides.
            with(RideEndpoints) { backendClient.getUserRidesAll(filter = args.filter) }.fold(
                {
                    withStateSnapshot { currentState ->
                        if (currentState is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                {
                    updateState(ScreenState.ScreenStateWithContents.Updated(RidesAllScreenContents(userRidesAll = it)))
                },
            )
        }
    }

    fun onEventClicked(event: UserRides.Section.Event) {
        // Both branches open the same detail screen and differ only in the detail type that wraps
        // the id.
        when (val eventType = event.eventType) {
            is UserRides.EventType.Booking -> {
                navigate(ScreenNavigation.Start(BookingDetailScreenArgs(BookingDetailType.Booking(eventType.id))))
            }
            is UserRides.EventType.Ride -> {
                navigate(ScreenNavigation.Start(BookingDetailScreenArgs(BookingDetailType.Ride(eventType.id))))
            }
        }
    }
}
