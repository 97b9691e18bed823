/*
 * Fills the co-host lazy list. Each section adds its elements as rows, in order, and each row's
 * key, content type and content come from that section's element list. A fixed bottom spacer
 * follows the last section.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts

internal class LazyColumnContent(
    private val rentalAdEditCoHosts: RentalAdEditCoHosts,
    private val activity: RentalAdEditCoHostsActivity,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        with(activity) {
            // Keys from ElementIdentifier must be unique across all sections together, because
            // Compose rejects duplicate keys in one lazy list.
            rentalAdEditCoHosts.sections.forEach { section ->
                lazyListScope.items(
                        section.elements.size,
                        ItemKey(ElementIdentifier, section.elements),
                        ItemContentType(ElementTypeName, section.elements),
                        ItemContent(items = section.elements, activity),
                )
            }

            // The string key of this spacer must not equal any element identifier.
            lazyListScope.item(key = "bottom_spacer", contentType = "spacer") {
                Spacer(modifier = Modifier.heightIn(min = 48.dp, max = 48.dp))
            }
        }
    }
}
