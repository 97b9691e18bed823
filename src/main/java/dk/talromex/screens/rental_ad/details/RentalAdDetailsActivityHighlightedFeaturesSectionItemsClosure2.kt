/*
 * Gives every highlighted feature the same constant content type, whatever the feature holds.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.HighlightedFeature

internal object RentalAdDetailsActivityHighlightedFeaturesSectionItemsClosure2 : (HighlightedFeature) -> Any? {
    override fun invoke(it: HighlightedFeature): Any? {
        return "highlighted_feature"
    }
}
