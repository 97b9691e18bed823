/*
 * Builds cell content for a BoxScope that shows a blue secondary extra-small button labelled with
 * a RemoveCoupon control's actionTitle. The factory wraps the control in a body object and returns
 * a lambda that forwards the scope to it, so the control is fixed when the lambda is created.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

internal class RentalBookingPaymentActivityOptionElementViewClosure11Body(
    private val control: RentalBookingPayment.Section.Element.Option.Control
) {
    @Composable
    public operator fun invoke(cellScope: BoxScope) {
        // The cast to RemoveCoupon runs on every composition, not when the factory is called, so
        // passing any other Control subtype only fails, with ClassCastException, once the button
        // is drawn.
        SecondaryXsButton(
            null,
            (control as RentalBookingPayment.Section.Element.Option.Control.RemoveCoupon).actionTitle,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue),
        )
    }
}

internal fun RentalBookingPaymentActivityOptionElementViewClosure11(control: RentalBookingPayment.Section.Element.Option.Control): @Composable (BoxScope) -> Unit {
    val body = RentalBookingPaymentActivityOptionElementViewClosure11Body(control)
    // Each factory call makes one body, and every invocation of the returned lambda reuses it, so
    // the same control is rendered until a new lambda is built.
    return { p1 -> body(p1) }
}
