package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.SectionTitle

/**
 * Lazy-list item for the distance section heading, built from the captured section.
 */
internal class RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure(private val distanceSection: RentalAdEditDeliveryRadius.DistanceSection): @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(itemScope: LazyItemScope) {
        SectionTitle(distanceSection.title)
    }
}
