/*
 * Builds the composable lambda for one important-information row: the factory captures the
 * information in a body object, and each run draws a section title and a text cell with the
 * description.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations.ImportantInformation
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell

internal class RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewClosure1x5Body(
  private val information: ImportantInformation,
) {
  @Composable
  operator fun invoke(lazyItemScope: LazyItemScope) {
    // The order of these two calls puts the title above the description in the row.
    SectionTitle(information.title)
    TextCell(information.description)
  }
}

internal fun RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewClosure1x5(information: ImportantInformation): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewClosure1x5Body(information)
    return { p1 -> body(p1) }
}
