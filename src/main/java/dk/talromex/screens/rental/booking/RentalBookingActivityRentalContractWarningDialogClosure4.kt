/*
 * Builds a composable lambda that shows the dialog contents' title through the shared Title
 * composable. The contents are captured when the factory runs, so a different contents object
 * needs a new factory call.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title

internal class RentalBookingActivityRentalContractWarningDialogClosure4Body(
    private val contents: RentalBookingScreenContents.RentalContractWarningDialogContents
) {
    @Composable
    operator fun invoke() {
        Title(contents.title)
    }
}

internal fun RentalBookingActivityRentalContractWarningDialogClosure4(contents: RentalBookingScreenContents.RentalContractWarningDialogContents): @Composable () -> Unit {
    val body = RentalBookingActivityRentalContractWarningDialogClosure4Body(contents)
    return { body() }
}
