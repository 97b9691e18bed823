/*
 * Emits the delivery section heading as one lazy list item; the factory captures the section in a
 * body object and returns a composable lambda that the list calls with its item scope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.SectionTitle

internal class RentalAdEditDeliveryRadiusActivityDeliverCarSectionItemsClosureBody(private val deliverCarSection: RentalAdEditDeliveryRadius.DeliverCarSection) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Only the title is drawn here; the explanation is emitted as a separate item.
        SectionTitle(deliverCarSection.title)
    }
}

internal fun RentalAdEditDeliveryRadiusActivityDeliverCarSectionItemsClosure(deliverCarSection: RentalAdEditDeliveryRadius.DeliverCarSection): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityDeliverCarSectionItemsClosureBody(deliverCarSection)
    return { p1 -> body(p1) }
}
