package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action

/** Refreshes the booking options when the date period action asks to send on change. */
internal class RentalBookingOptionsViewModelOnDatePeriodSelectedClosure1x3(
    private val selectDatePeriodAction: Action.SelectDatePeriod,
    private val model: RentalBookingOptionsViewModel,
) : suspend (RentalBookingOptionsScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalBookingOptionsScreenContents) {
        // sendOnChange is a nullable Boolean here, so null counts as false and gives no refresh.
        if (selectDatePeriodAction.sendOnChange == true) {
            // Refreshes with isSubmitting false; the submit flag set on the key values is a
            // separate thing.
            model.update()
        }
    }
}
