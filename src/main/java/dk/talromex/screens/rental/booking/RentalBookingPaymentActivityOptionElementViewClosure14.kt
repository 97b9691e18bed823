/*
 * Renders the text column of an option element: an optional title whose typography follows a Value
 * control's style, then an optional subtitle. The factory captures optionElement and control in a
 * body and returns a ColumnScope lambda that invokes it, so both texts stack vertically in the
 * caller's column.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

internal class RentalBookingPaymentActivityOptionElementViewClosure14Body(
    private val optionElement: RentalBookingPayment.Section.Element.Option,
    private val control: RentalBookingPayment.Section.Element.Option.Control
) {
    @Composable
    public operator fun invoke(cellScope: ColumnScope) {
        val title = optionElement.title
        // The control is read and cast only when a title exists. With a null title, a non-Value
        // control raises no exception and only the subtitle is drawn.
        if (title != null) {
            val style = (control as RentalBookingPayment.Section.Element.Option.Control.Value).style
            // BOLD maps to titleS and NORMAL to bodyM, and the else branch draws no title at all.
            when (style) {
                RentalBookingPayment.Section.Element.Option.Control.Value.Style.BOLD -> {
                    Text(title, style = TalroMexTheme.typography.titleS)
                }
                RentalBookingPayment.Section.Element.Option.Control.Value.Style.NORMAL -> {
                    Text(title, style = TalroMexTheme.typography.bodyM)
                }
                else -> {}
            }
        }
        val subtitle = optionElement.subtitle
        // The subtitle does not depend on the control or its style, so it is drawn whenever it is
        // present, even when the title is null.
        if (subtitle != null) {
            Subtitle(subtitle)
        }
    }
}

internal fun RentalBookingPaymentActivityOptionElementViewClosure14(optionElement: RentalBookingPayment.Section.Element.Option, control: RentalBookingPayment.Section.Element.Option.Control): @Composable (ColumnScope) -> Unit {
    val body = RentalBookingPaymentActivityOptionElementViewClosure14Body(optionElement, control)
    return { p1 -> body(p1) }
}
