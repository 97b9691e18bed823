/*
 * Renders a link element's action title inside a cell, blue when the link is enabled and gray when
 * it is disabled. The factory returns a composable lambda over a body that holds the link. The
 * cell's ColumnScope goes unused.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

internal class RentalBookingPaymentActivityLinkElementViewClosure1x3Body(
    private val linkElement: RentalBookingPayment.Section.Element.Link
) {

    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        // The enabled flag only changes the colour here; clicks are handled elsewhere.
        Title(
            text = linkElement.actionTitle,
            color = if (linkElement.enabled) {
                TalroMexTheme.colors.foregroundBlue60
            } else {
                TalroMexTheme.colors.foregroundGray40
            }
        )
    }
}

internal fun RentalBookingPaymentActivityLinkElementViewClosure1x3(linkElement: RentalBookingPayment.Section.Element.Link): @Composable (ColumnScope) -> Unit {
    val body = RentalBookingPaymentActivityLinkElementViewClosure1x3Body(linkElement)
    return { p1 -> body(p1) }
}
