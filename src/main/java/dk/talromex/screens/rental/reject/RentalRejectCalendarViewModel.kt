/*
 * Builds this screen's state straight from its args, with no loading step. On continue, it starts
 * the rejection message screen and passes the rejection details along.
 */
package dk.talromex.screens.rental.reject

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject

class RentalRejectCalendarViewModel @Inject constructor() : ScreenViewModel<RentalRejectCalendarScreenArgs, RentalRejectCalendarScreenContents>() {
    /**
     * Keeps the full generic state type at runtime so Jackson can map the state's contents type.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalRejectCalendarScreenContents>>() {}
    override suspend fun createInitialState(): ScreenState<RentalRejectCalendarScreenContents> {
        // Starts directly in the Updated state because the contents need nothing beyond args.
        return ScreenState.ScreenStateWithContents.Updated(
            contents = RentalRejectCalendarScreenContents(formattedPeriod = args.formattedPeriod)
        )
    }

    /**
     * Forwards the first name, reason and rental id, but not formattedPeriod.
     */
    fun onActionButtonClicked() {
        navigate(
            ScreenNavigation.Start(
                RentalRejectMessageScreenArgs(
                    firstName = args.firstName,
                    rejectReason = args.rejectReason,
                    rentalId = args.rentalId
                )
            )
        )
    }
}
