package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title

internal class RentalBookingActivityRentalContractBlockedDialogClosure3(
    private val rentalContractBlockedDialogContents: RentalBookingScreenContents.RentalContractBlockedDialogContents,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Title slot of the blocked-contract dialog, shown as given.
        Title(rentalContractBlockedDialogContents.title)
    }
}
