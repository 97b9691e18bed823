/*
 * Forwards a picked date to the view model as the extra driver's license issue date.
 */
package dk.talromex.screens.rental.booking

import java.time.LocalDate

internal class RentalBookingOptionsExtraDriverActivityBottomSheetClosure2x1(private val viewModel: RentalBookingOptionsExtraDriverViewModel) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        viewModel.onExtraDriverLicenseIssueDateChanged(date)
    }
}
