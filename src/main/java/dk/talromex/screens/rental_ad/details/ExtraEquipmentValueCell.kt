package dk.talromex.screens.rental_ad.details

import Y.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.theme.TalroMexTheme
import o0.n1_2

// Trailing slot of an extra equipment cell: the element's value in strong body text.
internal class ExtraEquipmentValueCell(
    private val element: RentalAdDetails.ExtraEquipmentList.Element
) : Function3<b_2, Composer, Int, Unit> {
  /**
   * Fills the cell's trailing slot with the element's value.
   */
  @Composable
  override fun invoke(
    scope: b_2,
    composer: Composer,
    changed: Int
  ) {
    // Redraw unless parameters are unchanged and skipping is allowed.
    if (changed and 0x51 != 0x10 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-430760595, changed, -1, "dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity.extraEquipmentSectionItems.<anonymous>.<anonymous> (RentalAdDetailsActivity.kt:998)")
      }
      val value = element.value
      // All style slots left at defaults so the theme's strong body style decides the look.
      n1_2.b(
        value,
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        TalroMexTheme.typography.bodySStrong,
        composer,
        0,
        0,
        65534
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Keeps slots aligned when skipped.
      composer.skipToGroupEnd()
    }
  }
}
