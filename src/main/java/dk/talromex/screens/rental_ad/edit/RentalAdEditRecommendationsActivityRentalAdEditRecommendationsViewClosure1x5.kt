package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations.ImportantInformation
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Renders the important-information block as a section title followed by a text cell with its
 * description.
 */
internal class RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewClosure1x5(
  private val information: ImportantInformation,
) : Function3<LazyItemScope, Composer?, Int, Unit> {
  override fun invoke(lazyItemScope: LazyItemScope, composer: Composer?, i: Int) {
    if (i and 0x51 == 16 && composer!!.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(-1480318230, i, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditRecommendationsView.<anonymous>.<anonymous> (RentalAdEditRecommendationsActivity.kt:174)")
    }
    // The title must be emitted before the description, so it appears above it.
    SectionTitle(information.title, null, null, null, composer, 0, 0xE)
    TextCell(information.description, null, null, composer, 0, 6)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
