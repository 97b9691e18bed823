package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.TextCell

// Extra equipment section item showing the description text.
internal class RentalAdDetailsActivityExtraEquipmentSectionItemsClosure2(
    private val extraEquipmentList: RentalAdDetails.ExtraEquipmentList
) : Function3<LazyItemScope, Composer, Int, Unit> {
  /**
   * Draws the description text below the section title.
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
        traceEventStart(403564826, changed, -1, "dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity.extraEquipmentSectionItems.<anonymous> (RentalAdDetailsActivity.kt:970)")
      }
      val description = extraEquipmentList.description
      TextCell(
        description,
        null,
        null,
        composer,
        0,
        6
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Skipping must close the group so later items keep their slots.
      composer.skipToGroupEnd()
    }
  }
}
