/*
 * Builds cell content for a BoxScope that shows a blue secondary extra-small button labelled with
 * a PaymentCards control's actionTitle. The factory wraps the control in a body object and returns
 * a lambda that forwards the scope to it, so the control is fixed when the lambda is created.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

internal class RentalBookingPaymentActivityOptionElementViewClosure7Body(
    private val control: RentalBookingPayment.Section.Element.Option.Control
) {
    @Composable
    public operator fun invoke(cellScope: BoxScope) {
        // The cast to PaymentCards runs on every composition, so any other Control subtype fails
        // with ClassCastException only when the button is drawn, not when the factory is called.
        SecondaryXsButton(
            null,
            (control as RentalBookingPayment.Section.Element.Option.Control.PaymentCards).actionTitle,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue),
        )
    }
}

internal fun RentalBookingPaymentActivityOptionElementViewClosure7(control: RentalBookingPayment.Section.Element.Option.Control): @Composable (BoxScope) -> Unit {
    val body = RentalBookingPaymentActivityOptionElementViewClosure7Body(control)
    return { p1 -> body(p1) }
}
