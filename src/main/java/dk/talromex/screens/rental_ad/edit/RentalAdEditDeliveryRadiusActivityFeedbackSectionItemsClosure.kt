/*
 * Builds the list item for the feedback section. The factory captures the section and the activity
 * and returns a LazyItemScope lambda that draws a blue-tinted card Cell. The card shows the title
 * and subtitle as its main content and the button row as its trailing content.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme



/**
 * Contains the card item for the delivery-radius feedback section.
 */
internal class RentalAdEditDeliveryRadiusActivityFeedbackSectionItemsClosureBody(
    private val feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection,
    private val activity: RentalAdEditDeliveryRadiusActivity,
) {
    /**
     * Renders the provide-feedback card inside the delivery-radius screen body.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Only the trailing slot gets the activity, because only the button needs it to reach the
        // view model.
        Cell(
            Cell.Style.Card(TalroMexTheme.colors.backgroundBlue5),
            trailingContent = FeedbackSectionButtonRowCell(feedbackSection, activity),
            content = FeedbackSectionTitleCell(feedbackSection),
        )
    }
}

internal fun RentalAdEditDeliveryRadiusActivityFeedbackSectionItemsClosure(feedbackSection: RentalAdEditDeliveryRadius.FeedbackSection, activity: RentalAdEditDeliveryRadiusActivity): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityFeedbackSectionItemsClosureBody(feedbackSection, activity)
    return { p1 -> body(p1) }
}
