/*
 * Supplies the blocked-contract dialog's message slot as a composable lambda that renders the
 * captured contents' message as text in the theme's bodyM style.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.material3.Text

internal class RentalBookingActivityRentalContractBlockedDialogClosure4Body(
    private val rentalContractBlockedDialogContents: RentalBookingScreenContents.RentalContractBlockedDialogContents,
) {

    @Composable
    operator fun invoke() {
        Text(
            text = rentalContractBlockedDialogContents.message,
            style = TalroMexTheme.typography.bodyM,
        )
    }
}

internal fun RentalBookingActivityRentalContractBlockedDialogClosure4(rentalContractBlockedDialogContents: RentalBookingScreenContents.RentalContractBlockedDialogContents): @Composable () -> Unit {
    // The factory builds one body per call; the lambda reads the message from that body's captured
    // contents every time it composes.
    val body = RentalBookingActivityRentalContractBlockedDialogClosure4Body(rentalContractBlockedDialogContents)
    return { body() }
}
