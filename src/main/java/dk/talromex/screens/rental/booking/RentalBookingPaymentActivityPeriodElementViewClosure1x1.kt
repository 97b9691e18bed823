/*
 * Renders the start of a rental period as two stacked texts in a ColumnScope: the start's title
 * through Subtitle, then its subtitle through Title. The factory captures the period and returns a
 * lambda that forwards the scope to the body.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RentalBookingPaymentActivityPeriodElementViewClosure1x1Body(
    private val period: RentalBookingPayment.Section.Element.Period
) {
    @Composable
    public operator fun invoke(cellScope: ColumnScope) {
        // Only period.start is read. The order of these two calls sets the vertical order, with
        // the Subtitle-styled text above the Title-styled one.
        Subtitle(period.start.title)
        Title(period.start.subtitle)
    }
}

internal fun RentalBookingPaymentActivityPeriodElementViewClosure1x1(period: RentalBookingPayment.Section.Element.Period): @Composable (ColumnScope) -> Unit {
    val body = RentalBookingPaymentActivityPeriodElementViewClosure1x1Body(period)
    return { p1 -> body(p1) }
}
