package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action

/** Refreshes the booking options when the date-time action asks to send on change. */
internal class RentalBookingOptionsViewModelOnDateTimeSelectedClosure1x3(
    private val selectDateTimeAction: Action.SelectDateTime,
    private val model: RentalBookingOptionsViewModel,
) : suspend (RentalBookingOptionsScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalBookingOptionsScreenContents) {
        // sendOnChange can be null; only an explicit true starts a refresh.
        if (selectDateTimeAction.sendOnChange == true) {
            // Refreshes with isSubmitting false, so this is not treated as a user submit.
            model.update()
        }
    }
}
