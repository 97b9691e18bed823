package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.SectionTitle

// Extra equipment section item showing the section title.
internal class RentalAdDetailsActivityExtraEquipmentSectionItemsClosure(
    private val extraEquipmentList: RentalAdDetails.ExtraEquipmentList
) : Function3<LazyItemScope, Composer, Int, Unit> {
  /**
   * Draws the title from the list captured when this item was built.
   */
  @Composable
  override fun invoke(
    scope: LazyItemScope,
    composer: Composer,
    changed: Int
  ) {
    // Redraw unless parameters are unchanged and skipping is allowed.
    if (changed and 0x51 != 0x10 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(617412067, changed, -1, "dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity.extraEquipmentSectionItems.<anonymous> (RentalAdDetailsActivity.kt:963)")
      }
      val title = extraEquipmentList.title
      SectionTitle(
        title,
        null,
        null,
        null,
        composer,
        0,
        14
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Keeps the slot table aligned when the title is not redrawn.
      composer.skipToGroupEnd()
    }
  }
}
