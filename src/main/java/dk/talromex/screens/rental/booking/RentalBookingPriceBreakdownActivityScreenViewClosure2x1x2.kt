package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyItemScope as b_2

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.components.composables.SectionTitle

internal class RentalBookingPriceBreakdownActivityScreenViewClosure2x1x2Body(
        private val priceSection: RentalBookingPriceBreakdown.PriceSection,
) {

    @Composable
    operator fun invoke(item: b_2) {
        SectionTitle(priceSection.title)
    }

}

internal fun RentalBookingPriceBreakdownActivityScreenViewClosure2x1x2(priceSection: RentalBookingPriceBreakdown.PriceSection): @Composable (b_2) -> Unit {
    val body = RentalBookingPriceBreakdownActivityScreenViewClosure2x1x2Body(priceSection)
    return { p1 -> body(p1) }
}
