package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.TextCell

// Delivery section item showing the helper text.
internal class RentalAdDetailsActivityDeliverySectionItemsClosure(
    private val delivery: RentalAdDetails.Car.Delivery
) : Function3<LazyItemScope, Composer, Int, Unit> {
  /**
   * Runs as one lazy list item; the delivery is captured when the closure is built, so it shows
   * the values held at that time.
   */
  @Composable
  override fun invoke(
    scope: LazyItemScope,
    composer: Composer,
    changed: Int
  ) {
    // Skips only when the caller reports the parameters unchanged (bits 0x10 set, 0x41 clear) and
    // the composer allows skipping; otherwise the helper text is drawn again.
    if (changed and 0x51 != 0x10 || !composer.skipping) {
      if (isTraceInProgress()) {
        // The key matches no other group here, so this item stays apart in traces.
        traceEventStart(478949636, changed, -1, "dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity.deliverySectionItems.<anonymous> (RentalAdDetailsActivity.kt:936)")
      }
      val helper = delivery.helper
      TextCell(
        helper,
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
      // Keeps the slot table aligned when the body is not run.
      composer.skipToGroupEnd()
    }
  }
}
