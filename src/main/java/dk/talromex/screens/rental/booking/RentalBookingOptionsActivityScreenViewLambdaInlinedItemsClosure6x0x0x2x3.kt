/*
 * Renders one legacy section element per list index by dispatching on its kind to the matching
 * activity view. The factory at the bottom wraps a body object in a composable lambda that takes
 * the item scope and an index, which is the shape lazy list item content uses.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptions

/**
 * Holds the element list and the activity whose element views draw each entry; the index must lie
 * within items.
 */
class RentalBookingOptionsActivityScreenViewLambdaInlinedItemsClosure6x0x0x2x3Body(
    private val items: List<RentalBookingOptions.Section.LegacySection.Element>,
    private val activity: RentalBookingOptionsActivity
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The when covers all seven element kinds with no else branch; the scope parameter is not
        // used.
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

fun RentalBookingOptionsActivityScreenViewLambdaInlinedItemsClosure6x0x0x2x3(items: List<RentalBookingOptions.Section.LegacySection.Element>, activity: RentalBookingOptionsActivity): @Composable (LazyItemScope, Int) -> Unit {
    val body = RentalBookingOptionsActivityScreenViewLambdaInlinedItemsClosure6x0x0x2x3Body(items, activity)
    // The lambda only forwards both arguments to the body, which does the work.
    return { p1, p2 -> body(p1, p2) }
}
