/*
 * Builds a composable lambda that draws a blue secondary medium button labelled with the dialog's
 * close title. The body object is created once per factory call, so the contents and activity it
 * uses are fixed when the lambda is made.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

internal class RentalBookingActivityRentalContractWarningDialogClosure3Body(
    private val contents: RentalBookingScreenContents.RentalContractWarningDialogContents,
    private val activity: RentalBookingActivity
) {
    @Composable
    operator fun invoke() {
        // The click lambda reads activity.viewModel only when it runs, not when the button is
        // composed.
        SecondaryMediumButton(
            { activity.viewModel.onRentalContractWarningDialogDismissed() },
            contents.closeTitle,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }
}

internal fun RentalBookingActivityRentalContractWarningDialogClosure3(contents: RentalBookingScreenContents.RentalContractWarningDialogContents, activity: RentalBookingActivity): @Composable () -> Unit {
    val body = RentalBookingActivityRentalContractWarningDialogClosure3Body(contents, activity)
    return { body() }
}
