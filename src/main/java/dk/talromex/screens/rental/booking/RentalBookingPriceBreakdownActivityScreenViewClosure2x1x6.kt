package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyItemScope as b_2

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
    operator fun invoke(item: b_2) {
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

internal fun RentalBookingPriceBreakdownActivityScreenViewClosure2x1x6(activity: RentalBookingPriceBreakdownActivity, link: RentalBookingPriceBreakdown.PriceSection.Link): @Composable (b_2) -> Unit {
    val body = RentalBookingPriceBreakdownActivityScreenViewClosure2x1x6Body(activity, link)
    return { p1 -> body(p1) }
}
