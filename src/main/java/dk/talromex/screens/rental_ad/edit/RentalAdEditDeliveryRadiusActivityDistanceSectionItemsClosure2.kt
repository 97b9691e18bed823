package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.TextCell

/**
 * Lazy-list item showing the distance section's explanation below its heading.
 */
internal class RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure2(private val distanceSection: RentalAdEditDeliveryRadius.DistanceSection): @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(itemScope: LazyItemScope) {
        TextCell(distanceSection.explanation)
    }
}
