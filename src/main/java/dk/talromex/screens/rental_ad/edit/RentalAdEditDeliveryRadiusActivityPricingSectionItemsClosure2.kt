/*
 * Supplies the lazy-list item that shows the pricing section's explanation text as a TextCell. It
 * follows the same pattern: a captured body object and a returned composable lambda.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.TextCell

internal class RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosure2Body(private val pricingSection: RentalAdEditDeliveryRadius.PricingSection) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Only the explanation field is read here.
        TextCell(pricingSection.explanation)
    }
}

internal fun RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosure2(pricingSection: RentalAdEditDeliveryRadius.PricingSection): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosure2Body(pricingSection)
    return { p1 -> body(p1) }
}
