/*
 * Calls update on the captured view model only when the captured date period action sends on
 * change.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action

internal class RentalBookingOptionsViewModelOnDatePeriodClearClosure1x3(val selectDatePeriodAction: Action.SelectDatePeriod, val model: RentalBookingOptionsViewModel) :
    suspend (RentalBookingOptionsScreenContents) -> Unit {
    override suspend operator fun invoke(contents: RentalBookingOptionsScreenContents) {
        // A null or false flag skips the update.
        if (selectDatePeriodAction.sendOnChange == true) {
            model.update()
        }
    }
}
