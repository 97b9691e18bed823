/*
 * Builds the row content for one option section in a lazy list. The factory function captures the
 * screen contents, view model and option section in a body object, then returns a composable
 * lambda that passes the item scope on to that body. The body draws a single outlined Cell. Its
 * click handler, trailing content and main content come from the Closure3x1, Closure3x3 and
 * Closure3x2 factories, fed the view model, the contents and the option section.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.Cell

internal class RentalAdEditInstantBookingActivityOptionSectionItemsClosure3Body(
    private val contents: RentalAdEditInstantBookingScreenContents,
    private val viewModel: RentalAdEditInstantBookingViewModel,
    private val optionSection: RentalAdEditInstantBooking.OptionSection
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The outline's selected state reads the enabled flag from
        // updateRentalAdEditInstantBooking, not from rentalAdEditInstantBooking.
        Cell(
            style = Cell.Style.Outline(selected = contents.updateRentalAdEditInstantBooking.enabled),
            onClick = RentalAdEditInstantBookingActivityOptionSectionItemsClosure3x1(viewModel),
            trailingContent = RentalAdEditInstantBookingActivityOptionSectionItemsClosure3x3(contents),
            content = RentalAdEditInstantBookingActivityOptionSectionItemsClosure3x2(optionSection)
        )
    }
}

internal fun RentalAdEditInstantBookingActivityOptionSectionItemsClosure3(contents: RentalAdEditInstantBookingScreenContents, viewModel: RentalAdEditInstantBookingViewModel, optionSection: RentalAdEditInstantBooking.OptionSection): @Composable (LazyItemScope) -> Unit {
    // The body is created once for each factory call, so every run of the returned lambda reuses
    // the same captured contents; fresh contents need a new factory call.
    val body = RentalAdEditInstantBookingActivityOptionSectionItemsClosure3Body(contents, viewModel, optionSection)
    return { p1 -> body(p1) }
}
