/*
 * Fills a lazy list with one map card first, then each section's elements in section order. Each
 * element is keyed by its identifier and typed by its element kind.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyListScope
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation

internal class RentalBookingOptionsDeliveryActivityScreenViewClosure3x1(
    private val rentalBookingOptionsLocation: RentalBookingOptionsLocation,
    private val activity: RentalBookingOptionsDeliveryActivity,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The string "map" is both the key and the content type, so no element identifier may
        // equal it.
        lazyListScope.item(
            "map",
            "map",
            RentalBookingOptionsDeliveryMapItem(rentalBookingOptionsLocation, activity),
        )
        // Each section adds its own items block, so the index passed to the key, type and content
        // lambdas counts from zero within that section.
        rentalBookingOptionsLocation.sections.forEach { section ->
            val items = section.elements
            val key = ElementKeySelector
            lazyListScope.items(
                items.size,
                key.takeIf { true }?.let { ElementKeyAtIndex(it, items) },
                ElementContentTypeAtIndex(ElementContentTypeSelector, items),
                ElementItemContent(items, activity),
            )
        }
    }
}
