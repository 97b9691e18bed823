package dk.talromex.screens.rental.booking

import Y.b_2

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.components.theme.TalroMexTheme

import o0.n1_2

internal class RentalBookingPriceBreakdownActivityScreenViewClosure2x1x5x2(
        private val priceSectionLine: RentalBookingPriceBreakdown.PriceSection.Line,
) : @Composable b_2.() -> Unit {

    @Composable
    override fun invoke(cell: b_2) {
        val typography = when (priceSectionLine.style) {
            RentalBookingPriceBreakdown.PriceSection.Line.Style.NORMAL -> TalroMexTheme.typography.bodyM
            RentalBookingPriceBreakdown.PriceSection.Line.Style.BOLD -> TalroMexTheme.typography.titleS
        }

        n1_2.b(
                text = priceSectionLine.price,
                style = typography
        )
    }

}
