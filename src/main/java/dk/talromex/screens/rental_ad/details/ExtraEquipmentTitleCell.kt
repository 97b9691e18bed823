package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

// Content slot of an extra equipment cell: title and optional subtitle.
internal class ExtraEquipmentTitleCell(
    private val element: RentalAdDetails.ExtraEquipmentList.Element
) : Function3<f_2, Composer, Int, Unit> {
  /**
   * Fills the cell's content slot with title and optional subtitle.
   */
  @Composable
  override fun invoke(
    scope: f_2,
    composer: Composer,
    changed: Int
  ) {
    // Redraw unless parameters are unchanged and skipping is allowed.
    if (changed and 0x51 != 0x10 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-149758411, changed, -1, "dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity.extraEquipmentSectionItems.<anonymous>.<anonymous> (RentalAdDetailsActivity.kt:990)")
      }
      val title = element.title
      Title(
        title,
        null,
        0L,
        composer,
        0,
        6
      )
      val subtitle = element.subtitle
      // A null subtitle draws nothing, so the cell shows only the title.
      if (subtitle != null) {
        Subtitle(
          subtitle,
          null,
          0L,
          composer,
          0,
          6
        )
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Keeps slots aligned when skipped.
      composer.skipToGroupEnd()
    }
  }
}
