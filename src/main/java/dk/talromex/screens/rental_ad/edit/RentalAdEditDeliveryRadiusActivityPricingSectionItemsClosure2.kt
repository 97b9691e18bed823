package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.TextCell

/**
 * Composable list item that shows the pricing section explanation text.
 */
internal class RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosure2(private val pricingSection: RentalAdEditDeliveryRadius.PricingSection) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Trailing 6 leaves the omitted arguments at their defaults.
        TextCell(pricingSection.explanation)
    }
}
