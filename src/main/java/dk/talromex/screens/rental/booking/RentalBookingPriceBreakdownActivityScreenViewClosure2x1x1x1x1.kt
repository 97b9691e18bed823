/*
 * Draws the pickup side of a rental period row: a subtitle holding the pickup title, then a title
 * holding the pickup value. The factory function keeps the period in a body object and returns a
 * composable lambda that forwards the ColumnScope to it, so callers get the signature of a column
 * content slot.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

/**
 * Pickup half of the period row: the pickup title above its value, as the return half beside it.
 */
internal class RentalBookingPriceBreakdownActivityScreenViewClosure2x1x1x1x1Body(
    private val period: RentalBookingPriceBreakdown.Period,
) {

    @Composable
    operator fun invoke(cell: ColumnScope) {
        Subtitle(text = period.pickup.title)
        Title(text = period.pickup.value)
    }
}

/**
 * Each call to the returned lambda draws from the same captured period; the body is built once,
 * when this function is called, not on each composition.
 */
internal fun RentalBookingPriceBreakdownActivityScreenViewClosure2x1x1x1x1(period: RentalBookingPriceBreakdown.Period): @Composable (ColumnScope) -> Unit {
    val body = RentalBookingPriceBreakdownActivityScreenViewClosure2x1x1x1x1Body(period)
    return { p1 -> body(p1) }
}
