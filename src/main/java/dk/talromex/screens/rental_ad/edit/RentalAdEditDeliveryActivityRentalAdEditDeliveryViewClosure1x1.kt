/*
 * Turns the new-delivery announcement into a column composable by wrapping it in a body object and
 * returning a lambda that calls that body.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

// Top of the announcement card: its title and explanation.
internal class RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x1Body(
    private val newDeliveryAnnouncement: RentalAdEditDelivery.NewDeliveryAnnouncement,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The title comes first so it sits above the explanation in the column.
        Title(newDeliveryAnnouncement.title)
        Subtitle(newDeliveryAnnouncement.explanation)
    }
}

/**
 * The lambda shows the announcement given here; a changed announcement needs a new call.
 */
internal fun RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x1(newDeliveryAnnouncement: RentalAdEditDelivery.NewDeliveryAnnouncement): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x1Body(newDeliveryAnnouncement)
    return { p1 -> body(p1) }
}
