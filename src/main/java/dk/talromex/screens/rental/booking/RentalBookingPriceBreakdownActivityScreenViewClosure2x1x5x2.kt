/*
 * Renders a price section line's price inside a BoxScope. It maps style to typography the same way
 * as the title column, so a BOLD line's title and price both use titleS.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.BoxScope

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.material3.Text

internal class RentalBookingPriceBreakdownActivityScreenViewClosure2x1x5x2Body(
        private val priceSectionLine: RentalBookingPriceBreakdown.PriceSection.Line,
) {

    @Composable
    operator fun invoke(cell: BoxScope) {
        // This when is an expression, so it must cover every Style value. A new style has to be
        // added here to compile.
        val typography = when (priceSectionLine.style) {
            RentalBookingPriceBreakdown.PriceSection.Line.Style.NORMAL -> TalroMexTheme.typography.bodyM
            RentalBookingPriceBreakdown.PriceSection.Line.Style.BOLD -> TalroMexTheme.typography.titleS
        }

        Text(
                text = priceSectionLine.price,
                style = typography
        )
    }

}

/**
 * The line is held in a Body instance, and each call of the returned lambda renders that line's
 * price.
 */
internal fun RentalBookingPriceBreakdownActivityScreenViewClosure2x1x5x2(priceSectionLine: RentalBookingPriceBreakdown.PriceSection.Line): @Composable (BoxScope) -> Unit {
    val body = RentalBookingPriceBreakdownActivityScreenViewClosure2x1x5x2Body(priceSectionLine)
    return { p1 -> body(p1) }
}
