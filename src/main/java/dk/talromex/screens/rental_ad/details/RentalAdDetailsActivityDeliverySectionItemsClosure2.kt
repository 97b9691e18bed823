/*
 * Produces a lazy-list item that draws a card-styled Cell on the theme's backgroundGray10 color,
 * whose content slot is filled by the delivery title column from DeliveryTitleCellLambda.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdDetailsActivityDeliverySectionItemsClosure2Body(
    private val delivery: RentalAdDetails.Car.Delivery
) {
  /**
   * Builds the card item around DeliveryTitleCellLambda.
   */
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    Cell(
      Cell.Style.Card(TalroMexTheme.colors.backgroundGray10),
      content = DeliveryTitleCellLambda(delivery),
    )
  }
}

internal fun RentalAdDetailsActivityDeliverySectionItemsClosure2(delivery: RentalAdDetails.Car.Delivery): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdDetailsActivityDeliverySectionItemsClosure2Body(delivery)
    return { p1 -> body(p1) }
}
