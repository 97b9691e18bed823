/*
 * Fills the content slot of an FAQ element's cell. The factory wraps the element in a body object
 * and returns a column-scope lambda that shows the element's title. The scope is left unused.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.text.Title

internal class RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x2Body(
    private val element: RentalAdEditInstantBooking.FaqSection.Element
) {
  @Composable
  operator fun invoke(cellScope: ColumnScope) {
    Title(element.title)
  }
}

internal fun RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x2(element: RentalAdEditInstantBooking.FaqSection.Element): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x2Body(element)
    return { p1 -> body(p1) }
}
