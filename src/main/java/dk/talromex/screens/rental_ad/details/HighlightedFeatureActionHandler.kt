/*
 * Adapts the view model's highlighted-feature handler into a plain (Action) -> Unit callback and
 * forwards each action unchanged.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.HighlightedFeature

internal class HighlightedFeatureActionHandler(private val viewModel: RentalAdDetailsViewModel) : (HighlightedFeature.Action) -> Unit {
    override fun invoke(action: HighlightedFeature.Action) {
        viewModel.onHighlightedFeatureActionClicked(action)
    }
}
