/*
 * Supplies the blocked-contract dialog's title slot as a composable lambda that shows the captured
 * contents' title through the shared Title component.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title

internal class RentalBookingActivityRentalContractBlockedDialogClosure3Body(
    private val rentalContractBlockedDialogContents: RentalBookingScreenContents.RentalContractBlockedDialogContents,
) {

    @Composable
    operator fun invoke() {
        Title(rentalContractBlockedDialogContents.title)
    }
}

internal fun RentalBookingActivityRentalContractBlockedDialogClosure3(rentalContractBlockedDialogContents: RentalBookingScreenContents.RentalContractBlockedDialogContents): @Composable () -> Unit {
    // Only the contents object is captured; its title is read each time the lambda composes.
    val body = RentalBookingActivityRentalContractBlockedDialogClosure3Body(rentalContractBlockedDialogContents)
    return { body() }
}
