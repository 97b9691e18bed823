/*
 * Renders a Value control's text in a typography chosen by its style, for use as a BoxScope cell.
 * The factory stores the control in a body and returns a lambda that forwards the scope to it, and
 * the scope itself is not read.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.theme.TalroMexTheme

internal class RentalBookingPaymentActivityOptionElementViewClosure15Body(
    private val control: RentalBookingPayment.Section.Element.Option.Control
) {
    @Composable
    public operator fun invoke(cellScope: BoxScope) {
        // The cast requires a Value control and throws ClassCastException for any other
        // subtype.
        val text = (control as RentalBookingPayment.Section.Element.Option.Control.Value).text
        // Once the cast above succeeds, control is smart-cast to Value, so style is read without a
        // second cast.
        val style = control.style
        // Because this when is an expression with no else, it must cover every Style constant. A
        // constant added to that enum would need a branch here before this compiles.
        val textStyle: TextStyle = when (style) {
            RentalBookingPayment.Section.Element.Option.Control.Value.Style.BOLD -> TalroMexTheme.typography.titleS
            RentalBookingPayment.Section.Element.Option.Control.Value.Style.NORMAL -> TalroMexTheme.typography.bodyM
        }
        // textStyle holds whichever typography the branch picked, titleS for BOLD.
        Text(text, style = textStyle)
    }
}

internal fun RentalBookingPaymentActivityOptionElementViewClosure15(control: RentalBookingPayment.Section.Element.Option.Control): @Composable (BoxScope) -> Unit {
    val body = RentalBookingPaymentActivityOptionElementViewClosure15Body(control)
    return { p1 -> body(p1) }
}
