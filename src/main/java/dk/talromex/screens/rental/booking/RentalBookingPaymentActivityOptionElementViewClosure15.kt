package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.BoxScope as b_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle as G_2
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.theme.TalroMexTheme

/**
 * Draws the value text of a Value control, with the typography chosen by its style.
 */
internal class RentalBookingPaymentActivityOptionElementViewClosure15Body(
    private val control: RentalBookingPayment.Section.Element.Option.Control
) {
    @Composable
    public operator fun invoke(cellScope: b_2) {
        // Both casts require a Value control and throw ClassCastException for any other
        // subtype.
        val text = (control as RentalBookingPayment.Section.Element.Option.Control.Value).text
        val style = (control as RentalBookingPayment.Section.Element.Option.Control.Value).style
        val bodyM: G_2 = when (style) {
            RentalBookingPayment.Section.Element.Option.Control.Value.Style.BOLD -> TalroMexTheme.typography.titleS
            RentalBookingPayment.Section.Element.Option.Control.Value.Style.NORMAL -> TalroMexTheme.typography.bodyM
        }
        // bodyM holds whichever typography the branch picked, titleS for BOLD, despite its
        // name.
        Text(text, style = bodyM)
    }
}

internal fun RentalBookingPaymentActivityOptionElementViewClosure15(control: RentalBookingPayment.Section.Element.Option.Control): @Composable (b_2) -> Unit {
    val body = RentalBookingPaymentActivityOptionElementViewClosure15Body(control)
    return { p1 -> body(p1) }
}
