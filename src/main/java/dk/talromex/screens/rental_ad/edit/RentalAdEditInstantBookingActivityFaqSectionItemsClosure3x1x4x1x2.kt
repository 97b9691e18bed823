/*
 * Fills the content slot of a cell for an FAQ response action. The factory captures the action in
 * a body object and returns a column-scope lambda that shows the action's title in the theme's
 * blue foreground color. The scope is ignored.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x4x1x2Body(
    private val action: RentalAdEditInstantBooking.FaqSection.Element.Response.Action
) {
  @Composable
  operator fun invoke(cellScope: ColumnScope) {
    Title(action.title, color = TalroMexTheme.colors.foregroundBlue60)
  }
}

internal fun RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x4x1x2(action: RentalAdEditInstantBooking.FaqSection.Element.Response.Action): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x4x1x2Body(action)
    return { p1 -> body(p1) }
}
