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

// Content of the delivery card: lead as title, instructions as subtitle.
internal class DeliveryTitleCellLambda(
    private val delivery: RentalAdDetails.Car.Delivery
) : Function3<f_2, Composer, Int, Unit> {
  /**
   * Runs inside the card's content slot; the group key matches the one passed to composableLambda
   * by the card item, which ties this content to that slot.
   */
  @Composable
  override fun invoke(
    scope: f_2,
    composer: Composer,
    changed: Int
  ) {
    // Same skip rule as the other items: redraw unless parameters are unchanged and skipping is
    // allowed.
    if (changed and 0x51 != 0x10 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(288308107, changed, -1, "dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity.deliverySectionItems.<anonymous>.<anonymous> (RentalAdDetailsActivity.kt:946)")
      }
      val lead = delivery.lead
      Title(
        lead,
        null,
        0L,
        composer,
        0,
        6
      )
      // Drawn after the title, so instructions always sit under the lead; both are drawn even if
      // one is empty.
      val instructions = delivery.instructions
      Subtitle(
        instructions,
        null,
        0L,
        composer,
        0,
        6
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Skipping must close the group so later slots keep their positions.
      composer.skipToGroupEnd()
    }
  }
}
