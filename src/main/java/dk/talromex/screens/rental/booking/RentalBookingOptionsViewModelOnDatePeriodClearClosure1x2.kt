/*
 * Suspendable function that returns a copy of the screen contents whose booking update has submit
 * turned on and drops the date period's from-date and to-date server keys.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.withEdit

internal class RentalBookingOptionsViewModelOnDatePeriodClearClosure1x2(val selectDatePeriodAction: Action.SelectDatePeriod) :
    suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {
    override suspend operator fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
        contents.copy(
            updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
                serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues.withEdit {
                    submit = true
                    // Both keys come from the captured action, so clearing touches only the pair
                    // that action names.
                    remove(selectDatePeriodAction.serverKeyFromDate)
                    remove(selectDatePeriodAction.serverKeyToDate)
                }
            )
        )
}
