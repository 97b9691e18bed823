package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptions

/**
 * Renders one legacy section element by position, handing each element kind to its own view on the
 * activity.
 */
class RentalBookingOptionsActivityScreenViewLambdaInlinedItemsClosure6x0x0x2x3(
    private val items: List<RentalBookingOptions.Section.LegacySection.Element>,
    private val activity: RentalBookingOptionsActivity
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The when covers every element kind, so adding a kind to the model needs a branch here.
        when (val element = items[index]) {
            is RentalBookingOptions.Section.LegacySection.Element.Explanation -> {
                activity.ExplanationElementView(element)
            }
            is RentalBookingOptions.Section.LegacySection.Element.Footer -> {
                activity.FooterElementView(element)
            }
            is RentalBookingOptions.Section.LegacySection.Element.MissingProfilePicture -> {
                activity.MissingProfilePictureElementView(element)
            }
            is RentalBookingOptions.Section.LegacySection.Element.MoreInformation -> {
                activity.MoreInformationElementView(element)
            }
            is RentalBookingOptions.Section.LegacySection.Element.Notice -> {
                activity.NoticeElementView(element)
            }
            is RentalBookingOptions.Section.LegacySection.Element.Option -> {
                activity.OptionElementView(element)
            }
            is RentalBookingOptions.Section.LegacySection.Element.Title -> {
                activity.TitleElementView(element)
            }
        }
    }
}
