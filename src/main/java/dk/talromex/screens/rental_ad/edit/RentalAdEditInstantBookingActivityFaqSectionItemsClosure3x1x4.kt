/*
 * Builds the composable content for one FAQ element. It draws a column with the element's response
 * text and, when the response carries an action, a regular-style cell below it whose click handler
 * and content come from two closure classes built from that action and the view model. The factory
 * creates one body object holding the element and view model, and returns a lambda that forwards
 * the visibility scope to it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TextCell

internal class RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x4Body(
    private val element: RentalAdEditInstantBooking.FaqSection.Element,
    private val viewModel: RentalAdEditInstantBookingViewModel,
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column {
            TextCell(text = element.response.text)
            // The action is copied into a local so the null check smart-casts it. With no action,
            // only the text cell is drawn.
            val action = element.response.action
            if (action != null) {
                Cell(
                    style = Cell.Style.Regular(),
                    onClick = RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x4x1x1(viewModel, action),
                    content = RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x4x1x2(action),
                )
            }
        }
    }
}

internal fun RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x4(element: RentalAdEditInstantBooking.FaqSection.Element, viewModel: RentalAdEditInstantBookingViewModel): @Composable (AnimatedVisibilityScope) -> Unit {
    val body = RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x4Body(element, viewModel)
    return { p1 -> body(p1) }
}
