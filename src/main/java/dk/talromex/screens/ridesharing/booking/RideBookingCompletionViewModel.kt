/*
 * Builds the booking-completion screen straight from its args, and sends the user to the main
 * screen's Rides tab on close.
 */
package dk.talromex.screens.ridesharing.booking

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.main.MainScreenArgs
import javax.inject.Inject

class RideBookingCompletionViewModel @Inject constructor() : ScreenViewModel<RideBookingCompletionScreenArgs, RideBookingCompletionScreenContents>() {

    /**
     * The anonymous TypeReference subclass keeps the full generic ScreenState type at runtime,
     * which erasure would drop from a plain class literal.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideBookingCompletionScreenContents>> = object : TypeReference<ScreenState<RideBookingCompletionScreenContents>>() {}

    override suspend fun createInitialState(): ScreenState<RideBookingCompletionScreenContents> {
        // The state starts as Updated with contents copied from args, so the screen is filled at
        // once.
        return ScreenState.ScreenStateWithContents.Updated(contents = RideBookingCompletionScreenContents(
                bookingMode = args.bookingMode,
                driverName = args.driverName
        ))
    }

    fun onClose() {
        // Copies the empty main args and changes only the tab, leaving every other field at its
        // empty value.
        navigate(ScreenNavigation.Start(args = MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(tabType = UserTabType.Rides)))
    }

}
