/*
 * Emits the distance section heading as one lazy list item; the factory captures the section in a
 * body object and returns a composable lambda that the list calls with its item scope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.SectionTitle

internal class RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosureBody(private val distanceSection: RentalAdEditDeliveryRadius.DistanceSection) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Follows the same pattern as the delivery heading, but reads the distance section.
        SectionTitle(distanceSection.title)
    }
}

internal fun RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure(distanceSection: RentalAdEditDeliveryRadius.DistanceSection): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosureBody(distanceSection)
    return { p1 -> body(p1) }
}
