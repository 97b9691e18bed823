/*
 * Renders the text column of a price section line inside a ColumnScope: the title first, then the
 * subtitle when there is one. The line's style picks the title typography, with NORMAL using bodyM
 * and BOLD using titleS. The factory puts the line into a Body instance and returns a lambda that
 * passes the column scope on to it.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.material3.Text

internal class RentalBookingPriceBreakdownActivityScreenViewClosure2x1x5x1Body(
        private val priceSectionLine: RentalBookingPriceBreakdown.PriceSection.Line,
) {

    @Composable
    operator fun invoke(cell: ColumnScope) {
        when (priceSectionLine.style) {
            RentalBookingPriceBreakdown.PriceSection.Line.Style.NORMAL -> Text(
                    text = priceSectionLine.title,
                    style = TalroMexTheme.typography.bodyM
            )
            RentalBookingPriceBreakdown.PriceSection.Line.Style.BOLD -> Text(
                    text = priceSectionLine.title,
                    style = TalroMexTheme.typography.titleS
            )
        }

        // A null subtitle emits nothing, so a line without a subtitle shows only its title.
        priceSectionLine.subtitle?.let { subtitle ->
            Subtitle(text = subtitle)
        }
    }

}

internal fun RentalBookingPriceBreakdownActivityScreenViewClosure2x1x5x1(priceSectionLine: RentalBookingPriceBreakdown.PriceSection.Line): @Composable (ColumnScope) -> Unit {
    val body = RentalBookingPriceBreakdownActivityScreenViewClosure2x1x5x1Body(priceSectionLine)
    return { p1 -> body(p1) }
}
