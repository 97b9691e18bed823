/*
 * Emits the distance section explanation as a text cell in the lazy list, using a body object that
 * captures the section behind the returned composable lambda.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.TextCell

internal class RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure2Body(private val distanceSection: RentalAdEditDeliveryRadius.DistanceSection) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The text is read from the captured section each time the item composes.
        TextCell(distanceSection.explanation)
    }
}

internal fun RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure2(distanceSection: RentalAdEditDeliveryRadius.DistanceSection): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure2Body(distanceSection)
    return { p1 -> body(p1) }
}
