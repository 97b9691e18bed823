package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title


/**
 * Contains the item body for the delivery-radius location card title and subtitle.
 */
internal class RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure4x2Body(
    private val location: RentalAdEditDeliveryRadius.DistanceSection.Location,
) {
    /**
     * Renders the title and subtitle stack for the delivery-radius location item.
     */
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        // The title and subtitle are drawn in this order, so the title sits above the
        // subtitle.
        Title(text = location.title)
        Subtitle(text = location.subtitle)
    }
}

internal fun RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure4x2(location: RentalAdEditDeliveryRadius.DistanceSection.Location): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure4x2Body(location)
    return { p1 -> body(p1) }
}
