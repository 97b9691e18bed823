/*
 * Builds a composable lambda that draws a blue secondary medium button labelled with the dialog's
 * continue title. The factory wraps the contents and activity in a body object once, and the
 * returned lambda calls that body on every composition.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

internal class RentalBookingActivityRentalContractWarningDialogClosure2Body(
    private val contents: RentalBookingScreenContents.RentalContractWarningDialogContents,
    private val activity: RentalBookingActivity
) {
    @Composable
    operator fun invoke() {
        // The first argument is the object that
        // RentalBookingActivityRentalContractWarningDialogClosure2x1 builds from the activity, and
        // it is created anew on each composition.
        SecondaryMediumButton(
            RentalBookingActivityRentalContractWarningDialogClosure2x1(activity),
            contents.continueTitle,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }
}

internal fun RentalBookingActivityRentalContractWarningDialogClosure2(contents: RentalBookingScreenContents.RentalContractWarningDialogContents, activity: RentalBookingActivity): @Composable () -> Unit {
    val body = RentalBookingActivityRentalContractWarningDialogClosure2Body(contents, activity)
    return { body() }
}
