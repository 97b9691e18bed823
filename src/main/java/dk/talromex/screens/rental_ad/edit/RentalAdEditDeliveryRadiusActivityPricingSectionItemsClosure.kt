/*
 * Supplies the lazy-list item that shows the pricing section's title. The factory captures the
 * section in a body object and returns a LazyItemScope lambda that passes the title to
 * SectionTitle.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.SectionTitle

internal class RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosureBody(private val pricingSection: RentalAdEditDeliveryRadius.PricingSection) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        SectionTitle(pricingSection.title)
    }
}

internal fun RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosure(pricingSection: RentalAdEditDeliveryRadius.PricingSection): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosureBody(pricingSection)
    // The item scope is forwarded, but the body does not use it.
    return { p1 -> body(p1) }
}
