/*
 * Shows an option element's icon, loaded asynchronously by Coil, at the defaultIcon size inside a
 * BoxScope cell, and draws nothing when the icon is null. The factory captures the element in a
 * body and returns a lambda that invokes it.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme

internal class RentalBookingPaymentActivityOptionElementViewClosure9Body(
    private val optionElement: RentalBookingPayment.Section.Element.Option
) {
    @Composable
    public operator fun invoke(cellScope: BoxScope) {
        // A null icon emits nothing. A present icon gets the fixed defaultIcon size, so the cell
        // does not depend on the loaded image's dimensions.
        if (optionElement.icon != null) {
            AsyncImage(
                optionElement.icon,
                null,
                Modifier.size(TalroMexTheme.sizes.defaultIcon),
            )
        }
    }
}

internal fun RentalBookingPaymentActivityOptionElementViewClosure9(optionElement: RentalBookingPayment.Section.Element.Option): @Composable (BoxScope) -> Unit {
    val body = RentalBookingPaymentActivityOptionElementViewClosure9Body(optionElement)
    return { p1 -> body(p1) }
}
