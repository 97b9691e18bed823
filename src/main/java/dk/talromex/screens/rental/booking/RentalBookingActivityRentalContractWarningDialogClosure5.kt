/*
 * Builds a composable lambda that renders the warning dialog's message as text in the theme's
 * bodyM style.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme

internal class RentalBookingActivityRentalContractWarningDialogClosure5Body(
    private val contents: RentalBookingScreenContents.RentalContractWarningDialogContents
) {
    @Composable
    operator fun invoke() {
        // The style is looked up on each composition rather than captured by the factory.
        Text(
            text = contents.message,
            style = TalroMexTheme.typography.bodyM
        )
    }
}

internal fun RentalBookingActivityRentalContractWarningDialogClosure5(contents: RentalBookingScreenContents.RentalContractWarningDialogContents): @Composable () -> Unit {
    val body = RentalBookingActivityRentalContractWarningDialogClosure5Body(contents)
    return { body() }
}
