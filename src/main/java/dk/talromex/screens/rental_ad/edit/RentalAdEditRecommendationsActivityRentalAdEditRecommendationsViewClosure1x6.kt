/*
 * Returns an important-information element's identifier as an untyped value, the same shape the
 * recommendation key selector uses for its rows.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations.ImportantInformation

internal object RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewClosure1x6 :
    Function1<ImportantInformation.Element, Any> {
  override fun invoke(element: ImportantInformation.Element): Any {
    return element.identifier
  }
}
