/*
 * Builds the confirm button for the booking-cancelled dialog. It is a blue secondary button with
 * the localized confirmation label. Its click calls the same view-model dismissal handler that
 * closing the dialog calls, so both paths end the dialog the same way.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class BookingDetailActivityBookingCancelledConfirmationDialogClosure2Body(
    private val viewModel: BookingDetailViewModel
) {
    @Composable
    operator fun invoke() {
        SecondaryMediumButton(
            onClick = BookingCancelledDialogDismissButtonAction(viewModel),
            text = L10n.Ride.Detail.DeleteBooking.Confirmation.cta,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }
}

internal fun BookingDetailActivityBookingCancelledConfirmationDialogClosure2(viewModel: BookingDetailViewModel): @Composable () -> Unit {
    val body = BookingDetailActivityBookingCancelledConfirmationDialogClosure2Body(viewModel)
    // The body object is created once per factory call, and each run of the returned lambda only
    // re-invokes it.
    return { body() }
}
