/*
 * Renders a car delivery's lead as a title followed by its instructions as a subtitle, packaged as
 * a column-scoped composable slot.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class DeliveryTitleCellLambdaBody(
    private val delivery: RentalAdDetails.Car.Delivery
) {
  /**
   * Runs inside the card's content slot.
   */
  @Composable
  operator fun invoke(scope: ColumnScope) {
    val lead = delivery.lead
    Title(lead)
    val instructions = delivery.instructions
    Subtitle(instructions)
  }
}

internal fun DeliveryTitleCellLambda(delivery: RentalAdDetails.Car.Delivery): @Composable (ColumnScope) -> Unit {
    val body = DeliveryTitleCellLambdaBody(delivery)
    // The lambda only forwards its scope to the body, so the delivery is captured once when the
    // slot is built.
    return { p1 -> body(p1) }
}
