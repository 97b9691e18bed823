/*
 * Produces a lazy-list item rendering a car delivery's helper text in one TextCell; the returned
 * lambda forwards its scope to a body holding the delivery.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.TextCell

internal class RentalAdDetailsActivityDeliverySectionItemsClosureBody(
    private val delivery: RentalAdDetails.Car.Delivery
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    val helper = delivery.helper
    TextCell(helper)
  }
}

internal fun RentalAdDetailsActivityDeliverySectionItemsClosure(delivery: RentalAdDetails.Car.Delivery): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdDetailsActivityDeliverySectionItemsClosureBody(delivery)
    // Each call of the returned item lambda reads the helper again from the same delivery.
    return { p1 -> body(p1) }
}
