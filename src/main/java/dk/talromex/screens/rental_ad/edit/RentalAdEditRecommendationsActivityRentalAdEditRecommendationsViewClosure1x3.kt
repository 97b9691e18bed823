/*
 * Returns a recommendation's identifier as an untyped value, the form a lazy list item key takes.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations.Recommendation

internal object RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewClosure1x3 : Function1<Recommendation, Any> {
  override fun invoke(recommendation: Recommendation): Any {
    return recommendation.identifier
  }
}
