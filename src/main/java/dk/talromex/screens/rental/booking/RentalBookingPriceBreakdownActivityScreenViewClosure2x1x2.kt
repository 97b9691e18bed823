/*
 * Builds a lazy-list item that shows only a price section's title as a section title.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyItemScope

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.components.composables.SectionTitle

internal class RentalBookingPriceBreakdownActivityScreenViewClosure2x1x2Body(
        private val priceSection: RentalBookingPriceBreakdown.PriceSection,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        SectionTitle(priceSection.title)
    }

}

/**
 * The section is held once in a Body instance, so every call of the returned lambda renders the
 * same title for the scope it is given.
 */
internal fun RentalBookingPriceBreakdownActivityScreenViewClosure2x1x2(priceSection: RentalBookingPriceBreakdown.PriceSection): @Composable (LazyItemScope) -> Unit {
    val body = RentalBookingPriceBreakdownActivityScreenViewClosure2x1x2Body(priceSection)
    return { p1 -> body(p1) }
}
