package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme

// Delivery section item: a gray card holding the lead and the instructions.
internal class RentalAdDetailsActivityDeliverySectionItemsClosure2(
    private val delivery: RentalAdDetails.Car.Delivery
) : Function3<LazyItemScope, Composer, Int, Unit> {
  /**
   * Builds the card item; the inner content is wrapped with key 288308107, which must stay equal
   * to the key DeliveryTitleCellLambda traces with.
   */
  @Composable
  override fun invoke(
    scope: LazyItemScope,
    composer: Composer,
    changed: Int
  ) {
    // Redraw unless the caller reports unchanged parameters and the composer can skip.
    if (changed and 0x51 != 0x10 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1217073723, changed, -1, "dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity.deliverySectionItems.<anonymous> (RentalAdDetailsActivity.kt:943)")
      }
      // The Card style takes its background from the theme at compose time, so a theme change
      // shows on the next recomposition.
      Cell(
        Cell.Style.Card(TalroMexTheme.colors.backgroundGray10),
        null,
        null,
        null,
        false,
        null,
        null,
        composableLambda(composer, 288308107, true, DeliveryTitleCellLambda(delivery)),
        null,
        null,
        0f,
        0f,
        composer,
        Cell.Style.Card.`$stable` or 0xc00000,
        0,
        3966
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Leaves the card's slots untouched when skipped.
      composer.skipToGroupEnd()
    }
  }
}
