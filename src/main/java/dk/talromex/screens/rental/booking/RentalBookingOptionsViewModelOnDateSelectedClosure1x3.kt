package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action

/** Refreshes the booking options when the date action asks to send on change. */
internal class RentalBookingOptionsViewModelOnDateSelectedClosure1x3(
    private val selectDateAction: Action.SelectDate,
    private val model: RentalBookingOptionsViewModel,
) : suspend (RentalBookingOptionsScreenContents) -> Unit {

    /**
     * Runs after the date has been written; it never changes the contents.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents) {
        // Uses == true because sendOnChange is nullable; a null value skips the refresh.
        if (selectDateAction.sendOnChange == true) {
            model.update()
        }
    }
}
