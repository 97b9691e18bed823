/*
 * Shows an option element's icon, loaded asynchronously by Coil, at the paymentCardIcon size
 * inside a BoxScope cell, and draws nothing when the icon is null. The factory captures the
 * element in a body and returns a lambda that invokes it.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme

internal class RentalBookingPaymentActivityOptionElementViewClosure5Body(
    private val optionElement: RentalBookingPayment.Section.Element.Option
) {
    @Composable
    public operator fun invoke(cellScope: BoxScope) {
        // A null icon emits nothing at all. A present icon gets the fixed paymentCardIcon size, so
        // the cell does not depend on the loaded image's dimensions.
        if (optionElement.icon != null) {
            AsyncImage(
                optionElement.icon,
                null,
                Modifier.size(TalroMexTheme.sizes.paymentCardIcon),
            )
        }
    }
}

internal fun RentalBookingPaymentActivityOptionElementViewClosure5(optionElement: RentalBookingPayment.Section.Element.Option): @Composable (BoxScope) -> Unit {
    val body = RentalBookingPaymentActivityOptionElementViewClosure5Body(optionElement)
    return { p1 -> body(p1) }
}
