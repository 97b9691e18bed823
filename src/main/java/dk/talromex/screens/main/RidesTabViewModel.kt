/*
 * Runs the rides tab: each resume fetches the user's rides from the backend and publishes them as
 * updated screen contents. If the fetch fails, the current state gets an UPDATE_FAILED event
 * instead. Click handlers turn a ride or booking event into navigation to the booking detail
 * screen, or open the all-rides screen with a title and filter.
 */
package dk.talromex.screens.main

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
import dk.talromex.screens.users.RidesAllScreenArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

class RidesTabViewModel @Inject constructor() : ScreenViewModel<RidesTabScreenArgs, RidesTabScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic type, ScreenState of RidesTabScreenContents,
     * which Jackson would otherwise lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RidesTabScreenContents>> =
        object : TypeReference<ScreenState<RidesTabScreenContents>>() {}

    private fun load() {
        viewModelScope.launch {
            // The result is folded below: recover runs on a raised error and transform runs on the
            // fetched rides.
            val userRidesResult = with(RideEndpoints) { backendClient.getUserRides() }

            userRidesResult.fold(
                recover = {
                    // Only report the error when there is already content on screen
                    withStateSnapshot { state ->
                        if (state is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }

                        // This runs whether or not contents existed, so a state without contents
                        // also moves on from loading.
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                transform = {
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RidesTabScreenContents(
                                userRides = it,
                            )
                        )
                    )
                }
            )
        }
    }

    private fun navigateToEvent(eventType: UserRides.EventType) {
        // Both branches open the same screen and differ only in which BookingDetailType variant
        // carries the id.
        when (eventType) {
            is UserRides.EventType.Ride ->
                navigate(
                    ScreenNavigation.Start(
                        BookingDetailScreenArgs(
                            bookingDetailType = BookingDetailType.Ride(eventType.id)
                        )
                    )
                )

            is UserRides.EventType.Booking ->
                navigate(
                    ScreenNavigation.Start(
                        BookingDetailScreenArgs(
                            bookingDetailType = BookingDetailType.Booking(eventType.id)
                        )
                    )
                )
        }
    }

    fun onEventClicked(event: UserRides.Section.Event) {
        navigateToEvent(event.eventType)
    }

    fun onHeaderClicked(header: UserRides.Header) {
        navigateToEvent(header.eventType)
    }

    override fun onResume() {
        super.onResume()
        // Calling load here refetches every time the screen returns to the foreground, not only on
        // first display.
        load()
    }

    /**
     * Title and filter are passed through unchanged to the all-rides screen.
     */
    fun onRidesAllClicked(title: String, filter: String) {
        navigate(
            ScreenNavigation.Start(
                RidesAllScreenArgs(
                    title = title,
                    filter = filter,
                )
            )
        )
    }
}
