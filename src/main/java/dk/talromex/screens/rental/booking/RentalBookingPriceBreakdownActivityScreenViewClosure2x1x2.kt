package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyItemScope as b_2

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.components.composables.SectionTitle

internal class RentalBookingPriceBreakdownActivityScreenViewClosure2x1x2(
        private val priceSection: RentalBookingPriceBreakdown.PriceSection,
) : @Composable (b_2) -> Unit {

    @Composable
    override fun invoke(item: b_2) {
        SectionTitle(priceSection.title)
    }

}
