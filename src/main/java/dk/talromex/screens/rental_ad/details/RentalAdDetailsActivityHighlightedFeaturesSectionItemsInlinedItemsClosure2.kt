/*
 * Turns a per-feature content-type function into an index-based one: it looks up the feature at
 * the index and applies contentType to it.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.HighlightedFeature

class RentalAdDetailsActivityHighlightedFeaturesSectionItemsInlinedItemsClosure2(private val contentType: (HighlightedFeature) -> Any?, private val items: List<HighlightedFeature>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The result may be null, and an index of items.size or more throws.
        return contentType.invoke(items[index])
    }
}
