/*
 * Turns a per-feature key function into an index-based one: the index picks the feature from items
 * and the key function is applied to it.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.HighlightedFeature

class RentalAdDetailsActivityHighlightedFeaturesSectionItemsInlinedItemsClosure(private val key: (HighlightedFeature) -> Any, private val items: List<HighlightedFeature>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws, so callers must pass indices below items.size.
        return key.invoke(items[index])
    }
}
