/*
 * Packs a view model and one recommendation into a no-argument callback that forwards a click on
 * it.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations.Recommendation

internal class RecommendationClick(
  private val viewModel: RentalAdEditRecommendationsViewModel,
  private val recommendation: Recommendation,
) : Function0<Unit> {
  override fun invoke() {
    viewModel.onRecommendationClicked(recommendation)
  }
}
