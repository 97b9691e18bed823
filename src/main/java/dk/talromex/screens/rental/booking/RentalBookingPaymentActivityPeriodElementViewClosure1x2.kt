/*
 * Shows the end of a rental period inside a column. The factory puts the period into a body object
 * and returns a composable lambda that passes the column scope on to that body, which emits a
 * subtitle and then a title.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class RentalBookingPaymentActivityPeriodElementViewClosure1x2Body(
    private val period: RentalBookingPayment.Section.Element.Period
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        Subtitle(period.end.title)
        Title(period.end.subtitle)
    }
}

internal fun RentalBookingPaymentActivityPeriodElementViewClosure1x2(period: RentalBookingPayment.Section.Element.Period): @Composable (ColumnScope) -> Unit {
    val body = RentalBookingPaymentActivityPeriodElementViewClosure1x2Body(period)
    // Every call of the returned lambda uses the one body built above, so it always reads the same
    // period.
    return { p1 -> body(p1) }
}
