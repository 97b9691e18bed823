/*
 * Derives a lazy-list key for a highlighted feature from its identifier.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.HighlightedFeature

internal object RentalAdDetailsActivityHighlightedFeaturesSectionItemsClosure : (HighlightedFeature) -> Any {
    override fun invoke(highlightedFeature: HighlightedFeature): Any {
        // An identifier abc gives the key highlighted_features_section_highlighted_feature_abc, so
        // two features with the same identifier get the same key.
        return "highlighted_features_section_highlighted_feature_" + highlightedFeature.identifier
    }
}
