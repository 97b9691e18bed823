package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.SectionTitle

/**
 * Lazy-list item for the deliver-car section heading; the title is captured at construction, so a
 * changed section needs a new instance.
 */
internal class RentalAdEditDeliveryRadiusActivityDeliverCarSectionItemsClosure(private val deliverCarSection: RentalAdEditDeliveryRadius.DeliverCarSection): @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(itemScope: LazyItemScope) {
        // Renders only the section title; the explanation text is a separate item in its own
        // class.
        SectionTitle(deliverCarSection.title)
    }
}
