/*
 * Emits the delivery section's explanation as one lazy list item, built the same way as the
 * heading: a body object captures the section and the returned lambda takes the item scope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.TextCell

internal class RentalAdEditDeliveryRadiusActivityDeliverCarSectionItemsClosure2Body(private val deliverCarSection: RentalAdEditDeliveryRadius.DeliverCarSection) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The explanation is read from the captured section each time the item composes.
        TextCell(deliverCarSection.explanation)
    }
}

internal fun RentalAdEditDeliveryRadiusActivityDeliverCarSectionItemsClosure2(deliverCarSection: RentalAdEditDeliveryRadius.DeliverCarSection): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityDeliverCarSectionItemsClosure2Body(deliverCarSection)
    return { p1 -> body(p1) }
}
