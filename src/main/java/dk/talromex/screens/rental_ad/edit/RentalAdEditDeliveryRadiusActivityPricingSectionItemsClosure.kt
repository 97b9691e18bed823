package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.SectionTitle

/**
 * Composable list item that shows the pricing section title.
 */
internal class RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosure(private val pricingSection: RentalAdEditDeliveryRadius.PricingSection) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Trailing 14 marks the three omitted arguments as defaulted.
        SectionTitle(pricingSection.title)
    }
}
