/*
 * Builds a clickable lazy-list item for a price section link. It is a regular cell whose top
 * content is the link's action title in the blue foreground color. A tap passes this link to the
 * activity's view model through onPriceSectionLinkClicked. The factory puts both the activity and
 * the link into a Body instance.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyItemScope

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

internal class RentalBookingPriceBreakdownActivityScreenViewClosure2x1x6Body(
        private val activity: RentalBookingPriceBreakdownActivity,
        private val link: RentalBookingPriceBreakdown.PriceSection.Link,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The click lambda reads activity.viewModel when the tap happens, not when the cell is
        // built.
        Cell(
                Cell.Style.Regular(),
                onClick = { activity.viewModel.onPriceSectionLinkClicked(link) },
                topContent = {
                    Title(
                            text = link.actionTitle,
                            color = TalroMexTheme.colors.foregroundBlue60
                    )
                }
        )
    }

}

internal fun RentalBookingPriceBreakdownActivityScreenViewClosure2x1x6(activity: RentalBookingPriceBreakdownActivity, link: RentalBookingPriceBreakdown.PriceSection.Link): @Composable (LazyItemScope) -> Unit {
    val body = RentalBookingPriceBreakdownActivityScreenViewClosure2x1x6Body(activity, link)
    return { p1 -> body(p1) }
}
